/*
 * Creates the Retrofit ApiService over an OkHttp client that adds a bearer token, and adapts its
 * asynchronous calls to LiveData. toLiveData turns every outcome into one value of the call's own
 * response type: either the parsed body or a failure object carrying a message. Observers
 * therefore handle success and failure through that single value.
 */
package com.ralritia.data.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralritia.data.response.BaseResponse;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.utilities.Constants;

import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService and turns its calls into LiveData.
 */
public class ApiClient {
    private static final String NO_SERVER = "Could not reach the server";

    /**
     * The base URL is Constants.URL.BASE_API unless the system property "ralritia.api" names
     * another. The stored token, read at request time, goes in the Authorization header.
     */
    public static ApiService create(UserUtils userUtils) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = userUtils.getToken();
                    if (token != null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ralritia.api", Constants.URL.BASE_API))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Enqueues the call. The LiveData gets the body, or on an HTTP error or a network failure a
     * new response from failure with success false and a message. Callbacks may run off the main
     * thread, hence postValue.
     */
    public static <T extends BaseResponse> LiveData<T> toLiveData(Call<T> call, Supplier<T> failure) {
        MutableLiveData<T> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 2xx answer with no body also counts as a failure: a 204, for example, becomes
                // a failure response whose message starts with "HTTP 204".
                if (response.isSuccessful() && response.body() != null) {
                    data.postValue(response.body());
                } else {
                    data.postValue(failed(failure, "HTTP " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network errors, timeouts and body-parsing errors arrive here; a throwable with
                // no message falls back to NO_SERVER.
                data.postValue(failed(failure, t.getMessage() != null ? t.getMessage() : NO_SERVER));
            }
        });
        // Returned before the call finishes; it holds no value until a callback posts one, and
        // each call posts exactly one value.
        return data;
    }

    /**
     * The supplier must return a new mutable response on each call, since this method overwrites
     * its message.
     */
    private static <T extends BaseResponse> T failed(Supplier<T> failure, String message) {
        T response = failure.get();
        response.setMessage(message);
        return response;
    }
}
