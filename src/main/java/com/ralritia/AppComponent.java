/*
 * Builds the app's dependency graph once from the Application context and hands objects to
 * activities, fragments and bottom sheets. The constructor creates UserUtils, the ApiService and
 * the AppDatabase, and passes them into eight repositories held in final fields, so every screen
 * works on the same repository objects. Each inject method builds a members injector from
 * suppliers and calls injectMembers on its target. Shared objects come back as they are, while
 * view models and adapters come from suppliers that build a new object on each call. Callers reach
 * the instance through of(Context), which depends on RalritiaApp.onCreate having run first.
 */
package com.ralritia;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ralritia.data.api.ApiClient;
import com.ralritia.data.api.ApiService;
import com.ralritia.data.db.AppDatabase;
import com.ralritia.data.repository.EpisodesRepository;
import com.ralritia.data.repository.FavoritesRepository;
import com.ralritia.data.repository.HomeRepository;
import com.ralritia.data.repository.NovelsRepository;
import com.ralritia.data.repository.RequestRepository;
import com.ralritia.data.repository.SeasonsRepository;
import com.ralritia.data.repository.SettingsRepository;
import com.ralritia.data.repository.UserRepository;
import com.ralritia.data.utils.UserUtils;
import com.ralritia.ui.activity.EpisodesActivity;
import com.ralritia.ui.activity.EpisodesActivity_GeneratedInjector;
import com.ralritia.ui.activity.EpisodesActivity_MembersInjector;
import com.ralritia.ui.activity.ExoPlayerActivity;
import com.ralritia.ui.activity.ExoPlayerActivity_GeneratedInjector;
import com.ralritia.ui.activity.ExoPlayerActivity_MembersInjector;
import com.ralritia.ui.activity.LoginActivity;
import com.ralritia.ui.activity.LoginActivity_GeneratedInjector;
import com.ralritia.ui.activity.LoginActivity_MembersInjector;
import com.ralritia.ui.activity.NovelsActivity;
import com.ralritia.ui.activity.NovelsActivity_GeneratedInjector;
import com.ralritia.ui.activity.NovelsActivity_MembersInjector;
import com.ralritia.ui.activity.RegisterActivity;
import com.ralritia.ui.activity.RegisterActivity_GeneratedInjector;
import com.ralritia.ui.activity.RegisterActivity_MembersInjector;
import com.ralritia.ui.activity.RequestActivity;
import com.ralritia.ui.activity.RequestActivity_GeneratedInjector;
import com.ralritia.ui.activity.RequestActivity_MembersInjector;
import com.ralritia.ui.activity.SplashScreenActivity;
import com.ralritia.ui.activity.SplashScreenActivity_GeneratedInjector;
import com.ralritia.ui.activity.SplashScreenActivity_MembersInjector;
import com.ralritia.ui.activity.WebPlayerActivity;
import com.ralritia.ui.activity.WebPlayerActivity_GeneratedInjector;
import com.ralritia.ui.adapter.BannersAdapter_Factory;
import com.ralritia.ui.adapter.EpisodesAdapter_Factory;
import com.ralritia.ui.adapter.GenresAdapter_Factory;
import com.ralritia.ui.adapter.NovelsAdapter;
import com.ralritia.ui.adapter.NovelsAdapter_Factory;
import com.ralritia.ui.adapter.RequestAdapter_Factory;
import com.ralritia.ui.adapter.SeasonsAdapter;
import com.ralritia.ui.adapter.SeasonsAdapter_Factory;
import com.ralritia.ui.adapter.SectionsAdapter_Factory;
import com.ralritia.ui.adapter.YearsAdapter_Factory;
import com.ralritia.ui.dialog.AlertToLoginBottomSheetDialogFragment;
import com.ralritia.ui.dialog.AlertToLoginBottomSheetDialogFragment_MembersInjector;
import com.ralritia.ui.dialog.MainMenuBottomSheetDialogFragment;
import com.ralritia.ui.dialog.MainMenuBottomSheetDialogFragment_GeneratedInjector;
import com.ralritia.ui.dialog.MainMenuBottomSheetDialogFragment_MembersInjector;
import com.ralritia.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.ralritia.ui.dialog.OptionUrlsBottomSheetDialogFragment_GeneratedInjector;
import com.ralritia.ui.fragment.FavoritesFragment;
import com.ralritia.ui.fragment.FavoritesFragment_GeneratedInjector;
import com.ralritia.ui.fragment.FavoritesFragment_MembersInjector;
import com.ralritia.ui.fragment.HomeFragment;
import com.ralritia.ui.fragment.HomeFragment_GeneratedInjector;
import com.ralritia.ui.fragment.HomeFragment_MembersInjector;
import com.ralritia.ui.fragment.NovelsFragment;
import com.ralritia.ui.fragment.NovelsFragment_GeneratedInjector;
import com.ralritia.ui.fragment.NovelsFragment_MembersInjector;
import com.ralritia.ui.utilities.LoadingDialogUtils;
import com.ralritia.ui.viewmodel.AuthViewModel;
import com.ralritia.ui.viewmodel.EpisodesViewModel;
import com.ralritia.ui.viewmodel.EpisodesViewModel_Factory;
import com.ralritia.ui.viewmodel.FavoritesViewModel;
import com.ralritia.ui.viewmodel.HomeViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel;
import com.ralritia.ui.viewmodel.NovelsViewModel_Factory;
import com.ralritia.ui.viewmodel.RequestViewModel_Factory;
import com.ralritia.ui.viewmodel.SeasonsViewModel;
import com.ralritia.ui.viewmodel.SeasonsViewModel_Factory;
import com.ralritia.ui.viewmodel.SettingsViewModel;
import com.ralritia.ui.viewmodel.UserViewModel;

import java.util.Objects;

/**
 * The app's object graph, written by hand in the style of a generated component. The API, the
 * database, UserUtils and the repositories are singletons made once per Application; view
 * models, adapters and dialogs are made for each injection with the committed factories and
 * members injectors, or their constructors where none is committed.
 */
public final class AppComponent implements EpisodesActivity_GeneratedInjector, ExoPlayerActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector, NovelsActivity_GeneratedInjector, RegisterActivity_GeneratedInjector,
        RequestActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, WebPlayerActivity_GeneratedInjector,
        NovelsFragment_GeneratedInjector, HomeFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector,
        MainMenuBottomSheetDialogFragment_GeneratedInjector, OptionUrlsBottomSheetDialogFragment_GeneratedInjector {

    /**
     * Shared with ApiClient's interceptor, which reads the token from it on every request, and
     * handed unchanged to the screens and sheets that inject it.
     */
    private final UserUtils userUtils;
    /**
     * One instance each for the component's lifetime; every view model built below wraps one of
     * these same objects, so screens never get a repository of their own.
     */
    private final EpisodesRepository episodesRepository;
    private final FavoritesRepository favoritesRepository;
    private final HomeRepository homeRepository;
    private final NovelsRepository novelsRepository;
    private final RequestRepository requestRepository;
    private final SeasonsRepository seasonsRepository;
    private final SettingsRepository settingsRepository;
    private final UserRepository userRepository;

    /**
     * Order matters: UserUtils comes first because ApiClient.create takes it, and the single
     * database is built before the repositories that take its DAOs. Favourites and novels both
     * read the novel table, episodes read theirs and also the API, seasons use only the database,
     * and home, request, settings and user use only the API.
     */
    public AppComponent(Context context) {
        userUtils = new UserUtils(context);
        ApiService api = ApiClient.create(userUtils);
        AppDatabase database = AppDatabase.create(context);
        episodesRepository = new EpisodesRepository(api, database.episodeDao());
        favoritesRepository = new FavoritesRepository(database.novelDao());
        homeRepository = new HomeRepository(api);
        novelsRepository = new NovelsRepository(api, database.novelDao());
        requestRepository = new RequestRepository(api);
        seasonsRepository = new SeasonsRepository(database.seasonDao());
        settingsRepository = new SettingsRepository(api);
        userRepository = new UserRepository(api);
    }

    /**
     * The component of the Application the context belongs to.
     */
    public static AppComponent of(Context context) {
        // Goes through getApplicationContext, so any Activity or other Context of the app works.
        // The cast throws ClassCastException if the application is not a RalritiaApp, and the
        // result is null if RalritiaApp.onCreate has not yet set the component.
        return ((RalritiaApp) context.getApplicationContext()).getComponent();
    }

    /**
     * Returns the same UserUtils on every call, unlike the view-model methods below, which build a
     * new object each time.
     */
    public UserUtils userUtils() {
        return userUtils;
    }

    /**
     * A fresh view model on every call, all over the one NovelsRepository; the home, novels and
     * favourites screens and the main menu sheet each get their own instance.
     */
    public NovelsViewModel novelsViewModel() {
        return NovelsViewModel_Factory.newInstance(novelsRepository);
    }

    public SeasonsViewModel seasonsViewModel() {
        return SeasonsViewModel_Factory.newInstance(seasonsRepository);
    }

    public EpisodesViewModel episodesViewModel() {
        return EpisodesViewModel_Factory.newInstance(episodesRepository);
    }

    public FavoritesViewModel favoritesViewModel() {
        return new FavoritesViewModel(favoritesRepository);
    }

    public UserViewModel userViewModel() {
        return new UserViewModel(userRepository);
    }

    /**
     * Public, unlike novelsAdapter, so code outside the inject methods can build one; it needs an
     * Activity rather than the application context, and each call makes a new adapter.
     */
    public SeasonsAdapter seasonsAdapter(Activity activity) {
        return SeasonsAdapter_Factory.newInstance(activity);
    }

    /**
     * Used by the novels activity and the home, novels and favourites fragments; each adapter gets
     * a new callback from itemCallback.
     */
    private NovelsAdapter novelsAdapter(Activity activity) {
        return NovelsAdapter_Factory.newInstance(activity, itemCallback());
    }

    /**
     * Only the login and register injections use it, each pairing it with a separate UserViewModel
     * over the same UserRepository.
     */
    private AuthViewModel authViewModel() {
        return new AuthViewModel(userRepository);
    }

    /**
     * The lists' adapters keep their own lists and never consult it.
     */
    private static <T> DiffUtil.ItemCallback<T> itemCallback() {
        // Generic, so one anonymous class serves every adapter's element type; a new callback with
        // no fields is built on each call.
        return new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Identity, not equality: equal objects that are different instances count as
                // different items, so a list reloaded as new objects counts every item as
                // replaced.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Null-safe comparison through the element class's equals; where a class does not
                // override equals, this falls back to identity as well.
                return Objects.equals(oldItem, newItem);
            }
        };
    }

    @Override
    public void injectEpisodesActivity(EpisodesActivity activity) {
        // The adapter and loading-dialog suppliers capture this activity. This adapter factory
        // takes the callback before the activity, unlike the other adapter factories.
        EpisodesActivity_MembersInjector.create(this::episodesViewModel,
                () -> EpisodesAdapter_Factory.newInstance(itemCallback(), activity),
                () -> new LoadingDialogUtils(activity), this::userUtils).injectMembers(activity);
    }

    @Override
    public void injectExoPlayerActivity(ExoPlayerActivity activity) {
        // Only a user view model and the shared UserUtils; the player gets no episode or novel
        // view model from here.
        ExoPlayerActivity_MembersInjector.create(this::userViewModel, this::userUtils).injectMembers(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
        LoginActivity_MembersInjector.create(this::authViewModel, this::userViewModel,
                () -> new LoadingDialogUtils(activity), this::userUtils).injectMembers(activity);
    }

    @Override
    public void injectNovelsActivity(NovelsActivity activity) {
        NovelsActivity_MembersInjector.create(this::novelsViewModel, () -> novelsAdapter(activity)).injectMembers(activity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
        RegisterActivity_MembersInjector.create(this::authViewModel, this::userViewModel,
                () -> new LoadingDialogUtils(activity), this::userUtils).injectMembers(activity);
    }

    @Override
    public void injectRequestActivity(RequestActivity activity) {
        // The request view model is built inline through RequestViewModel_Factory, with no
        // component method of its own.
        RequestActivity_MembersInjector.create(() -> RequestViewModel_Factory.newInstance(requestRepository),
                () -> RequestAdapter_Factory.newInstance(activity, itemCallback())).injectMembers(activity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity activity) {
        // The splash screen gets only the settings view model, and no UserUtils.
        SplashScreenActivity_MembersInjector.create(() -> new SettingsViewModel(settingsRepository)).injectMembers(activity);
    }

    @Override
    public void injectWebPlayerActivity(WebPlayerActivity unused) {
        // Nothing to inject.
    }

    @Override
    public void injectNovelsFragment(NovelsFragment fragment) {
        // requireActivity runs only when the supplier is called, so the fragment must be attached
        // by then or it throws IllegalStateException.
        NovelsFragment_MembersInjector.create(this::novelsViewModel,
                () -> novelsAdapter(fragment.requireActivity())).injectMembers(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
        // Read once, before the suppliers are built, because requireActivity throws
        // IllegalStateException when the fragment is not attached; all five adapters then share
        // this activity.
        Activity activity = fragment.requireActivity();
        HomeFragment_MembersInjector.create(() -> new HomeViewModel(homeRepository),
                () -> GenresAdapter_Factory.newInstance(activity),
                () -> SectionsAdapter_Factory.newInstance(activity, itemCallback()),
                this::novelsViewModel,
                () -> novelsAdapter(activity),
                () -> BannersAdapter_Factory.newInstance(activity),
                () -> YearsAdapter_Factory.newInstance(activity)).injectMembers(fragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment fragment) {
        // Two view models: one for the favourites list and one over NovelsRepository, both new per
        // injection.
        FavoritesFragment_MembersInjector.create(this::favoritesViewModel, this::novelsViewModel,
                () -> novelsAdapter(fragment.requireActivity())).injectMembers(fragment);
    }

    @Override
    public void injectMainMenuBottomSheetDialogFragment(MainMenuBottomSheetDialogFragment fragment) {
        // The sheet gets three view models, each built new over the shared repositories, plus the
        // shared UserUtils.
        MainMenuBottomSheetDialogFragment_MembersInjector.create(this::userUtils, this::novelsViewModel,
                this::seasonsViewModel, this::episodesViewModel).injectMembers(fragment);
    }

    @Override
    public void injectOptionUrlsBottomSheetDialogFragment(OptionUrlsBottomSheetDialogFragment fragment) {
        // Nothing to inject: the sheet builds its adapter itself.
    }

    public void injectAlertToLoginBottomSheetDialogFragment(AlertToLoginBottomSheetDialogFragment fragment) {
        AlertToLoginBottomSheetDialogFragment_MembersInjector.create(this::userUtils).injectMembers(fragment);
    }
}
