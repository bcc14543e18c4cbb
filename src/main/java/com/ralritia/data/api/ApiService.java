/*
 * Declares the backend endpoints as Retrofit calls, each returning a Call that has not started,
 * which ApiClient.toLiveData enqueues. Paths are relative to the base URL that ApiClient sets. The
 * endpoints cover app settings, catalogue browsing (home, novels, seasons, episodes), novel
 * requests, and the signed-in user's account and sync.
 */
package com.ralritia.data.api;

import com.ralritia.data.model.entity.DataSyncModel;
import com.ralritia.data.model.entity.ListRequestModel;
import com.ralritia.data.model.entity.PlayerSyncModel;
import com.ralritia.data.response.BaseResponse;
import com.ralritia.data.response.DetailsNovelResponse;
import com.ralritia.data.response.EpisodePrepareResponse;
import com.ralritia.data.response.EpisodesResponse;
import com.ralritia.data.response.HomePageResponse;
import com.ralritia.data.response.ListNovelsResponse;
import com.ralritia.data.response.ListRequestsResponse;
import com.ralritia.data.response.SendRequestResponse;
import com.ralritia.data.response.SettingsResponse;
import com.ralritia.data.response.SyncDetailsResponse;
import com.ralritia.data.response.UserDetailsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend API. Every answer is JSON with "success" and "message"; the account calls carry the
 * stored token in the Authorization header. A null query value is left out of the URL.
 */
public interface ApiService {

    /**
     * Sends the package, version, push token, language and device ids. isVpn is a primitive
     * boolean, so it is always present as true or false, unlike the string parameters.
     */
    @GET("settings")
    Call<SettingsResponse> getSettings(@Query("packageName") String packageName, @Query("appVersion") String appVersion,
                                       @Query("pushToken") String pushToken, @Query("deviceLang") String deviceLang,
                                       @Query("deviceCode") String deviceCode, @Query("deviceId") String deviceId,
                                       @Query("vpn") boolean isVpn);

    @GET("home")
    Call<HomePageResponse> getHome();

    /**
     * Genre, search and year may each be null to drop that filter; page is a primitive int and is
     * always sent.
     */
    @GET("novels")
    Call<ListNovelsResponse> getNovels(@Query("genre") String genreId, @Query("search") String searchQuery,
                                       @Query("year") String year, @Query("page") int page);

    /**
     * Overloaded by the no-argument getDetails below, which fetches the user; a String argument
     * selects this novel endpoint.
     */
    @GET("novels/{id}")
    Call<DetailsNovelResponse> getDetails(@Path("id") String novelId);

    /**
     * The path id is a season id, not a novel id.
     */
    @GET("seasons/{id}/episodes")
    Call<EpisodesResponse> getEpisodes(@Path("id") String seasonId);

    @GET("episodes/{id}")
    Call<EpisodePrepareResponse> prepare(@Path("id") String episodeId);

    @GET("requests")
    Call<ListRequestsResponse> searchNovelsToRequest(@Query("search") String searchQuery, @Query("page") int page);

    /**
     * The chosen request model goes back as the JSON body, serialised field by field by Gson.
     */
    @POST("requests")
    Call<SendRequestResponse> sendRequest(@Body ListRequestModel request);

    /**
     * Body: {"email", "password"}.
     */
    @POST("auth/login")
    Call<UserDetailsResponse> login(@Body Map<String, String> credentials);

    /**
     * Body: {"name", "email", "password"}.
     */
    @POST("auth/register")
    Call<UserDetailsResponse> register(@Body Map<String, String> account);

    @GET("user")
    Call<UserDetailsResponse> getDetails();

    /**
     * Uploads the device's stored novels, seasons and episodes together as one DataSyncModel.
     */
    @POST("user/sync")
    Call<SyncDetailsResponse> syncDetails(@Body DataSyncModel data);

    /**
     * Answers with a bare BaseResponse, so only success and message come back.
     */
    @POST("user/player")
    Call<BaseResponse> togglePlayerState(@Body PlayerSyncModel sync);
}
