/*
 * Builds the app's dependency graph as a tree of components and hands out the objects that
 * activities, fragments, a messaging service and view models need. Builder.build() creates one
 * AppComponentImpl, whose DoubleCheck-wrapped providers build each app-wide object once, on the
 * first get. Child components are made through builders that keep references to their parent
 * impls, so a child's SwitchingProvider can read parent providers directly. Each SwitchingProvider
 * turns an integer id into one binding and reads the other bindings through its owner's fields, so
 * every field must be assigned before any get runs. View model classes are found by string key in
 * two parallel maps: ActivityComponentImpl.getViewModelKeys() and
 * ViewModelImpl.getHiltViewModelMap().
 */
package sjw.core.monkeysphone;

import Jb.o1_2;

import La.RetrofitModule;

import Na.n_2;
import Na.s_2;

import com.google.common.collect.ImmutableMap;

import app.dialog.OptionDialog2;
import app.dialog.OptionDialog2_MembersInjector;

import app.api.ApiService;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dialog.MessageCaptureDialog;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stubs.RemoteConfig;

import D9.BadgeBinding;

import Pc.SelectionWizard;
import Td.ReceiptDialog;
import re.SelectDialog;

import Vd.X_2;

import Xb.r_2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;

import pd.f0_2;
import pd.g0_2;

import sd.v0_2;
import sd.y0_2;
import sd.z0_2;

import sjw.core.monkeysphone.firebase.MyFirebaseMessagingService;
import sjw.core.monkeysphone.firebase.PushActivity;
import sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareYogum;
import sjw.core.monkeysphone.ui.screen.contact.ContactActivity;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity;
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailModelSetter;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import sjw.core.monkeysphone.ui.screen.find.FindEmailPasswordActivity;
import sjw.core.monkeysphone.ui.screen.login.LoginActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.notice.NoticeActivity;
import sjw.core.monkeysphone.ui.screen.ranking.RankingActivity;
import sjw.core.monkeysphone.ui.screen.recorder.RecorderMenuContainerActivity;
import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveActivity;
import sjw.core.monkeysphone.ui.screen.splash.SplashActivity;
import sjw.core.monkeysphone.ui.screen.supportpricechange.SupportPriceChangeActivity;

/**
 * Declares no instance members of its own. It is the outer class for Builder and the nested
 * component classes, and build() returns an AppComponentImpl typed as SingletonC rather than as
 * AppComponent.
 */
public abstract class AppComponent {

    /**
     * Each call returns a fresh Builder with no module set, so separate builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder for {@link AppComponent}.
     */
    public static final class Builder {
        /**
         * Stays null until applicationModule is called. build() refuses to go on while it is still
         * null.
         */
        private ApplicationContextModule applicationModule;

        /**
         * build() passes the stored module to Preconditions.checkBuilderRequirement before
         * constructing the component, so set it first.
         */
        public Builder applicationModule(ApplicationContextModule applicationContextModule) {
            // checkNotNull throws NullPointerException on a null argument, so a null module fails
            // at this call rather than later in build(). A second call replaces the module stored
            // by the first.
            this.applicationModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Every call constructs a new AppComponentImpl. Two build() calls on one builder therefore
         * give two components with separate caches, both holding the same module.
         */
        public SingletonC build() {
            // Throws IllegalStateException when applicationModule was never called, so nothing is
            // constructed without a module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            return new AppComponentImpl(applicationModule);
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Holds the app-wide providers. Every child component built through retainedComponentBuilder(),
     * serviceComponentBuilder() and their descendants reads these fields through componentImpl.
     */
    private static final class AppComponentImpl extends SingletonC {
        /**
         * Each of these fields is filled by initialize. The cases in SwitchingProvider.get read
         * sibling fields through componentImpl, so a get that ran before initialize finished would
         * find null fields.
         */
        private Provider interceptorProvider;
        private Provider httpClientProvider;
        private Provider jsonProvider;
        private Provider retrofitProvider;
        private Provider monkeyPhoneApiProvider;
        private Provider badgeStoreProvider;
        private Provider badgeBindingProvider;
        private Provider commonDataSourceProvider;
        private Provider commonRepositoryProvider;
        private Provider remoteConfigProvider;
        /**
         * Holds the bare id-9 SwitchingProvider. View model cases read the cached
         * remoteConfigRepositoryProvider that wraps it, so the x9.c_2 they receive is built once
         * per component.
         */
        private Provider remoteConfigRepositoryImplProvider;
        private Provider remoteConfigRepositoryProvider;
        private Provider contactDataSourceProvider;
        private Provider contactRepositoryProvider;
        private Provider productDataSourceProvider;
        private Provider productLocalStoreProvider;
        private Provider productRepositoryProvider;
        private Provider auxiliaryRetrofitProvider;
        private Provider auxiliaryApiProvider;
        private Provider baseUrlProvider;
        private Provider externalRetrofitProvider;
        private Provider externalApiProvider;
        private Provider storageHelperProvider;
        private Provider storageSourceProvider;
        private Provider storageManagerProvider;
        private Provider contextHelperProvider;
        private Provider sharedDataSourceProvider;
        private Provider sharedRepositoryProvider;
        private Provider profileDataSourceProvider;
        private Provider profileRepositoryProvider;
        private Provider recorderEngineProvider;
        /**
         * Holds the bare id-30 SwitchingProvider. View model case 89 reads the cached
         * listRepositoryProvider instead, which keeps a single L9.b_2 for the component.
         */
        private Provider listRepositoryImplProvider;
        private Provider listRepositoryProvider;
        private Provider planDataSourceProvider;
        private Provider planRepositoryProvider;
        private Provider messageDataSourceProvider;
        private Provider messageRepositoryProvider;
        /**
         * Passed to every SwitchingProvider and child builder, giving them access to these private
         * fields without an outer-instance reference.
         */
        private final AppComponentImpl componentImpl = this;
        /**
         * Read at get time by cases 6, 15, 21, 23 and 24, and by several ViewModelImpl cases and
         * helpers, each time through
         * ApplicationContextModule_ProvideContextFactory.provideContext.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * The module field is assigned before initialize. Any provider get that needs a Context
         * reads it later, and it must be non-null by then.
         */
        private AppComponentImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // Only wraps providers and builds no binding. The objects themselves appear on the
            // first get of each provider.
            initialize(applicationContextModule);
        }

        /**
         * Assignments follow field order, not id order, and that is harmless because no get runs
         * here. Example: the first apiService() call goes to case 0, which reads retrofitProvider
         * (case 1). That reads httpClientProvider (case 2), which reads interceptorProvider (case
         * 3), and then jsonProvider (case 4). Each result is stored in its DoubleCheck, so a
         * second apiService() returns the same object without entering the switch again.
         */
        private void initialize(ApplicationContextModule applicationContextModuleParam) {
            this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 3));
            this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 2));
            this.jsonProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 4));
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 1));
            this.monkeyPhoneApiProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
            this.badgeStoreProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 6));
            this.badgeBindingProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 5));
            this.commonDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 8));
            this.commonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 7));
            this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 10));
            // The inner assignment keeps the bare id-9 provider in
            // remoteConfigRepositoryImplProvider. The outer one wraps that same object in
            // DoubleCheck, so both fields lead to case 9, but only the outer one caches.
            this.remoteConfigRepositoryProvider = DoubleCheck.provider(this.remoteConfigRepositoryImplProvider = new SwitchingProvider(componentImpl, 9));
            this.contactDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 12));
            this.contactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 11));
            this.productDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 14));
            this.productLocalStoreProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 15));
            this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 13));
            this.auxiliaryRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 17));
            this.auxiliaryApiProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 16));
            this.baseUrlProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 18));
            this.externalRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 20));
            this.externalApiProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 19));
            this.storageHelperProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 23));
            this.storageSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 22));
            this.storageManagerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 21));
            this.contextHelperProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 24));
            this.sharedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 26));
            this.sharedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 25));
            this.profileDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 28));
            this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 27));
            this.recorderEngineProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 29));
            // Same split as for id 9. Case 30 calls listDataSource() each time it runs, but the
            // DoubleCheck here makes that happen once per AppComponentImpl.
            this.listRepositoryProvider = DoubleCheck.provider(this.listRepositoryImplProvider = new SwitchingProvider(componentImpl, 30));
            this.planDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 32));
            this.planRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 31));
            this.messageDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 34));
            this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 33));
        }

        /**
         * Not scoped: every call builds a new cd.a_2 around the cached ApiService.
         * statisticsRepository() is its only caller here.
         */
        private cd.a_2 statisticsDataSource() {
            return new cd.a_2((ApiService) monkeyPhoneApiProvider.get());
        }

        /**
         * Also unscoped. View model case 52 calls this on each build, so every id.D_2 gets its own
         * dd.b_2 and cd.a_2 while sharing the one ApiService.
         */
        private dd.b_2 statisticsRepository() {
            return new dd.b_2(statisticsDataSource());
        }

        /**
         * Called only from case 30. Because listRepositoryProvider caches case 30, this runs at
         * most once per component.
         */
        private C7.a_2 listDataSource() {
            return new C7.a_2((ApiService) monkeyPhoneApiProvider.get());
        }

        /**
         * The body is empty, so the application receives no members from this component.
         */
        @Override
        public void inject(MonkeyApplication application) {
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(componentImpl);
        }

        @Override
        public BadgeBinding badgeBinding() {
            // The first call runs case 5, which runs case 6 to build a K7.BadgeStore from the
            // application context. The cached BadgeBindingImpl returned here is the same one
            // injected into activities, the dialog, the service and view models.
            return (BadgeBinding) badgeBindingProvider.get();
        }

        @Override
        public ApiService apiService() {
            // Returns the cached instance from case 0, which is the same ApiService that every
            // data source case and MobileDetailActivity receive.
            return (ApiService) monkeyPhoneApiProvider.get();
        }

        @Override
        public Set getDisableFragmentGetContextFix() {
            // Returns an empty immutable set on every call.
            return ImmutableSet.of();
        }

        @Override
        public Sa.a_2 f() {
            // Builds a new Sa.a_2 per call around the cached commonRepositoryProvider value. View
            // model case 69 calls this each time a Cd.i_2 is made.
            return new Sa.a_2((J9.a_2) commonRepositoryProvider.get());
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder per call. Its savedStateHandleHolder must be set before build, and
            // each build yields a separate retained component that still reads this component's
            // providers.
            return new ActivityRetainedComponentBuilder(componentImpl);
        }

        /**
         * One class serves the 35 ids from 0 to 34. initialize creates one instance per id, and
         * the id decides which branch of get runs.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl componentImpl;
            /**
             * Fixed at construction. It selects the switch case on each get.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // get itself caches nothing. Reuse comes from the DoubleCheck wrappers in
                // initialize, so calling get on a bare instance, such as
                // remoteConfigRepositoryImplProvider, builds a new object every time.
                switch (id) {
                    case 0:
                        // Case 1's value is cast to Retrofit here and in injectActCompareTotal, and
                        // both read it through retrofitProvider.
                        return La.ApiServiceModule.provideApiService((Retrofit) componentImpl.retrofitProvider.get());
                    case 1:
                        // Cases 1, 17 and 20 all read the same httpClientProvider and
                        // jsonProvider. A change to case 2, 3 or 4 therefore reaches
                        // retrofitProvider, auxiliaryRetrofitProvider and externalRetrofitProvider
                        // alike.
                        return RetrofitModule.provideRetrofit((OkHttpClient) componentImpl.httpClientProvider.get(), (Json) componentImpl.jsonProvider.get());
                    case 2:
                        // Cases 1, 17 and 20 cast the result to OkHttpClient, so this case must keep
                        // returning that type.
                        return La.HttpClientModule.provideHttpClient((c9.a_2) componentImpl.interceptorProvider.get());
                    case 3:
                        // Its result is read only by case 2, which casts it to c9.a_2 before
                        // passing it to provideHttpClient.
                        return La.InterceptorModule.provideInterceptor();
                    case 4:
                        // Cached by jsonProvider, so cases 1, 17 and 20 pass the same Json object
                        // to their Retrofit factories.
                        return La.JsonModule.provideJson();
                    case 5:
                        // Wherever badgeBindingProvider is read, the result is cast to
                        // BadgeBinding, so BadgeBindingImpl must stay assignable to it. Readers
                        // include badgeBinding(), the messaging service, the option dialog, several
                        // activities and view models 22, 39, 45, 48, 63 and 64.
                        return new D9.BadgeBindingImpl((K7.BadgeStore) componentImpl.badgeStoreProvider.get());
                    case 6:
                        // provideContext receives the module given to Builder.applicationModule.
                        // Cases 15, 21, 23 and 24 and several view model cases use it the same way.
                        return new K7.BadgeStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
                    case 7:
                        // Gets the cached result of case 8 as its argument. The repository built
                        // here is read by f() and by view model cases 56, 57, 58 and 60.
                        return Na.g_2.a((B7.a_2) componentImpl.commonDataSourceProvider.get());
                    case 8:
                        // Cases 8, 12, 14, 26, 28, 32 and 34 all read monkeyPhoneApiProvider, so
                        // every data source built here wraps the single ApiService from case 0.
                        return Ja.f_2.a((ApiService) componentImpl.monkeyPhoneApiProvider.get());
                    case 9:
                        // Case 10 must return a RemoteConfig for this cast
                        // to hold. View models cast the x9.c_2 built here to x9.a_2.
                        return new x9.c_2((RemoteConfig) componentImpl.remoteConfigProvider.get());
                    case 10:
                        // Takes no argument. The result is cached by remoteConfigProvider and
                        // reaches only case 9.
                        return Ka.RemoteConfigModule.provideRemoteConfig();
                    case 11:
                        // Takes the cached data source from case 12. View model case 11 reads the
                        // resulting contact repository.
                        return Na.b_2.a((q7.a_2) componentImpl.contactDataSourceProvider.get());
                    case 12:
                        return Ja.b_2.a((ApiService) componentImpl.monkeyPhoneApiProvider.get());
                    case 13:
                        // Combines case 14's data source with case 15's local store. View model
                        // case 15 reads the same productLocalStoreProvider, so this repository and
                        // u9.b_2 share one n7.a_2.
                        return Na.f_2.a((z7.a_2) componentImpl.productDataSourceProvider.get(), (n7.a_2) componentImpl.productLocalStoreProvider.get());
                    case 14:
                        return Ja.e_2.a((ApiService) componentImpl.monkeyPhoneApiProvider.get());
                    case 15:
                        // Built from the application context. The DoubleCheck on
                        // productLocalStoreProvider keeps it to one instance per component.
                        return new n7.a_2(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
                    case 16:
                        // Reads the Retrofit from case 17, not case 1. The result is consumed by
                        // ViewModelImpl.vdYAuxDataSource as b9.AuxiliaryApi.
                        return La.AuxiliaryApiModule.provideApi((Retrofit) componentImpl.auxiliaryRetrofitProvider.get());
                    case 17:
                        // Uses the same client and Json as case 1 but its own module call, so it
                        // yields a Retrofit object separate from retrofitProvider's.
                        return La.AuxiliaryRetrofitModule.provideRetrofit((OkHttpClient) componentImpl.httpClientProvider.get(), (Json) componentImpl.jsonProvider.get());
                    case 18:
                        // View model case 31 casts baseUrlProvider's value to String, so
                        // La.BaseUrlModule.provideBaseUrl() must return a String.
                        return La.BaseUrlModule.provideBaseUrl();
                    case 19:
                        // Reads the Retrofit from case 20. View model case 31 passes the result to
                        // Ja.m_2.a together with the base URL from case 18.
                        return La.ExternalApiModule.provideApi((Retrofit) componentImpl.externalRetrofitProvider.get());
                    case 20:
                        return La.ExternalRetrofitModule.provideRetrofit((OkHttpClient) componentImpl.httpClientProvider.get(), (Json) componentImpl.jsonProvider.get());
                    case 21:
                        // Runs the chain 21, then 22, then 23. Each step is cached, so the K7.b_2,
                        // K7.c_2 and Ba.b_2 objects are each built once, and view model case 27
                        // receives that single K7.b_2.
                        return new K7.b_2(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (K7.c_2) componentImpl.storageSourceProvider.get());
                    case 22:
                        return new K7.c_2((Ba.b_2) componentImpl.storageHelperProvider.get());
                    case 23:
                        return new Ba.b_2(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
                    case 24:
                        // The result is cast to xc.a_2 by view model case 39.
                        return Na.d_2.a(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
                    case 25:
                        // Uses case 26's data source. The shared repository is read by view model
                        // cases 60, 73 and 95.
                        return Na.c_2.a((l7.a_2) componentImpl.sharedDataSourceProvider.get());
                    case 26:
                        return Ja.c_2.a((ApiService) componentImpl.monkeyPhoneApiProvider.get());
                    case 27:
                        // The profile repository built from case 28 is read by view model cases 73
                        // and 95 as R9.b_2.
                        return Na.i_2.a((J7.a_2) componentImpl.profileDataSourceProvider.get());
                    case 28:
                        return Ja.h_2.a((ApiService) componentImpl.monkeyPhoneApiProvider.get());
                    case 29:
                        // Takes no argument. View model cases 81 and 82 cast the cached result to
                        // CoroutineScope, so both get the same scope object.
                        return Ia.b_2.a();
                    case 30:
                        // Calls listDataSource() directly instead of reading a cached data source
                        // provider. The DoubleCheck on listRepositoryProvider still limits it to
                        // one run.
                        return new L9.b_2(componentImpl.listDataSource());
                    case 31:
                        // The plan repository from case 32's data source is read by view model
                        // cases 92, 94, 95, 98 and 99.
                        return Na.e_2.a((H7.a_2) componentImpl.planDataSourceProvider.get());
                    case 32:
                        return Ja.d_2.a((ApiService) componentImpl.monkeyPhoneApiProvider.get());
                    case 33:
                        // Built from case 34's data source. View model case 101 is its reader.
                        return Na.h_2.a((I7.a_2) componentImpl.messageDataSourceProvider.get());
                    case 34:
                        return Ja.g_2.a((ApiService) componentImpl.monkeyPhoneApiProvider.get());
                    default:
                        // initialize creates ids 0 to 34 only, so any other id here throws
                        // AssertionError carrying the id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One instance per retainedComponentBuilder() call. It keeps the app component so the retained
     * component it builds can hand it on to activity builders.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final AppComponentImpl componentImpl;

        /**
         * Null until savedStateHandleHolder is called.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedComponentBuilder(AppComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // The holder must be set through savedStateHandleHolder before build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedC build() {
            // Throws IllegalStateException if the holder was never set. Each successful build
            // constructs a separate ActivityRetainedComponentImpl.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(componentImpl, savedStateHandleHolder);
        }
    }

    /**
     * Holds only the app component. The service is set afterwards through service().
     */
    private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private final AppComponentImpl componentImpl;
        /**
         * Null until service() is called.
         */
        private Service service;

        private ServiceComponentBuilder(AppComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // A null service throws NullPointerException here, and a later call overwrites the
            // stored one.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceC build() {
            // The service must be set through service before build.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Each build returns a new ServiceComponentImpl tied to the same app component.
            return new ServiceComponentImpl(componentImpl, service);
        }
    }

    /**
     * Carries both parent impls, so the activity component it builds reads app-wide providers and
     * shares its retained component with other activities built from the same builder.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final AppComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Null until activity() is called.
         */
        private Activity activity;

        private ActivityComponentBuilder(AppComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // checkNotNull rejects null at once, and a second call replaces the stored activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityC build() {
            // The activity must be set through activity before build.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Every build makes a new ActivityComponentImpl. Builds from one builder share the
            // same two parents.
            return new ActivityComponentImpl(componentImpl, activityRetainedComponentImpl, activity);
        }
    }

    /**
     * Holds all three ancestors, so a fragment component can forward view-model requests to its
     * activity component.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final AppComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * Null until fragment() is called.
         */
        private Fragment fragment;

        private FragmentComponentBuilder(AppComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentC build() {
            // The fragment must be set through fragment before build.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // A fresh FragmentComponentImpl per build, linked to the activity component that
            // created this builder.
            return new FragmentComponentImpl(componentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
        }
    }

    /**
     * Holds the app and retained components. Each build pairs them with new module objects, the
     * handle and the lifecycle.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private final AppComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * The setters overwrite these fields, so a builder reused across builds keeps the last
         * handle and lifecycle until they are replaced.
         */
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelComponentBuilder(AppComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // Null is rejected here with NullPointerException, before build() runs its own check.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Same null rule as savedStateHandle.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelC build() {
            // The saved-state handle and the view-model lifecycle must both be set, through
            // savedStateHandle and viewModelLifecycle, before build.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // New Ha.a_2 and Ja.i_2 objects are created on every build, so each ViewModelImpl has
            // its own stateModule and module.
            return new ViewModelImpl(componentImpl, activityRetainedComponentImpl, new Ha.a_2(), new Ja.i_2(), savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * One instance per view model component build. Its DoubleCheck providers cache data sources
     * and repositories only for the life of this instance, while app-wide objects come from
     * componentImpl.
     */
    private static final class ViewModelImpl extends ViewModelC {
        private final AppComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * Handed to every SwitchingProvider so that cases can read this instance's private fields
         * and helper methods.
         */
        private final ViewModelImpl viewModelImpl = this;
        /**
         * Passed as the first argument to the Ja factory calls in cases 2, 5, 10, 19, 31, 34, 51,
         * 55, 68, 75, 78, 87 and 97.
         */
        private final Ja.i_2 module;
        /**
         * Every view model this instance builds that takes a SavedStateHandle receives this same
         * handle.
         */
        private final SavedStateHandle savedStateHandle;
        /**
         * Read only by case 81, where it is the first argument to Ha.b_2.a.
         */
        private final Ha.a_2 stateModule;

        /**
         * Providers named with DataSource or Repository hold a DoubleCheck. Those named with
         * ViewModel hold a bare SwitchingProvider, so they build a new view model on every get.
         */
        private Provider gbEDataSourceProvider;
        private Provider gbERepositoryProvider;
        private Provider gbEViewModelProvider;
        private Provider rbADataSourceProvider;
        private Provider rbARepositoryProvider;
        private Provider rbAViewModelProvider;
        private Provider dbZViewModelProvider;
        private Provider rbJViewModelProvider;
        private Provider sbDDataSourceProvider;
        /**
         * Bare id-9 provider. Cases 8, 66 and 88 read the cached sbDRepositoryProvider, which
         * keeps one K9.b_2 per ViewModelImpl.
         */
        private Provider sbDRepositoryImplProvider;
        private Provider sbDRepositoryProvider;
        private Provider sbDViewModelProvider;
        private Provider contactViewModelProvider;
        private Provider vbKViewModelProvider;
        private Provider vbSViewModelProvider;
        private Provider abURepositoryImplProvider;
        private Provider abURepositoryProvider;
        private Provider abUViewModelProvider;
        private Provider tbIViewModelProvider;
        private Provider xbRDataSourceProvider;
        private Provider xbRRepositoryProvider;
        private Provider xbRViewModelProvider;
        private Provider zbZViewModelProvider;
        private Provider ccLViewModelProvider;
        private Provider bcAViewModelProvider;
        private Provider dcIViewModelProvider;
        private Provider wbMViewModelProvider;
        private Provider ecJViewModelProvider;
        private Provider ybXViewModelProvider;
        private Provider vdYMainRepositoryImplProvider;
        private Provider vdYMainRepositoryProvider;
        private Provider vdYAuxRepositoryImplProvider;
        private Provider vdYAuxRepositoryProvider;
        private Provider vdYExternalDataSourceProvider;
        private Provider vdYExternalRepositoryProvider;
        private Provider vdYViewModelProvider;
        private Provider icDDataSourceProvider;
        private Provider icDRepositoryProvider;
        private Provider icDViewModelProvider;
        private Provider pcDRepositoryProvider;
        private Provider pcDViewModelProvider;
        private Provider ucERepositoryProvider;
        private Provider ucEViewModelProvider;
        private Provider zcKRepositoryProvider;
        private Provider zcKViewModelProvider;
        private Provider ecERepositoryProvider;
        private Provider ecEViewModelProvider;
        private Provider jcERepositoryProvider;
        private Provider jcEViewModelProvider;
        private Provider ocGRepositoryProvider;
        private Provider ocGViewModelProvider;
        private Provider pcHViewModelProvider;
        private Provider ncQViewModelProvider;
        private Provider bdADataSourceProvider;
        private Provider bdARepositoryImplProvider;
        private Provider bdARepositoryProvider;
        private Provider bdAViewModelProvider;
        private Provider idDViewModelProvider;
        private Provider kdSDataSourceProvider;
        private Provider kdSRepositoryProvider;
        private Provider kdSViewModelProvider;
        private Provider qdTViewModelProvider;
        private Provider ndOViewModelProvider;
        private Provider pdCViewModelProvider;
        private Provider sdPViewModelProvider;
        private Provider sdY0ViewModelProvider;
        private Provider odJViewModelProvider;
        private Provider pdF0ViewModelProvider;
        private Provider ldJViewModelProvider;
        private Provider ydYViewModelProvider;
        private Provider udVViewModelProvider;
        private Provider mobileDetailDataSourceProvider;
        private Provider mobileDetailRepositoryImplProvider;
        private Provider mobileDetailRepositoryProvider;
        private Provider mobileDetailViewModelProvider;
        private Provider cdIViewModelProvider;
        private Provider pbBViewModelProvider;
        private Provider gcIRepositoryProvider;
        private Provider gcIViewModelProvider;
        private Provider rdEDataSourceProvider;
        private Provider rdERepositoryProvider;
        private Provider rdEViewModelProvider;
        private Provider tdUDataSourceProvider;
        private Provider tdURepositoryProvider;
        private Provider tdUViewModelProvider;
        private Provider recorderDataSourceProvider;
        private Provider recorderRepositoryProvider;
        private Provider vdB0ViewModelProvider;
        private Provider recorderSaveViewModelProvider;
        private Provider udNViewModelProvider;
        private Provider zdBViewModelProvider;
        private Provider ceSDataSourceProvider;
        private Provider ceSRepositoryProvider;
        private Provider ceSViewModelProvider;
        private Provider jbQViewModelProvider;
        private Provider ibAViewModelProvider;
        private Provider ibJViewModelProvider;
        private Provider heMViewModelProvider;
        private Provider qbEViewModelProvider;
        private Provider supportPriceChangeViewModelProvider;
        private Provider keMViewModelProvider;
        private Provider leYDataSourceProvider;
        private Provider leYRepositoryProvider;
        private Provider leYViewModelProvider;
        private Provider meUViewModelProvider;
        private Provider peIViewModelProvider;
        private Provider reNViewModelProvider;
        private Provider teAViewModelProvider;

        /**
         * viewModelLifecycle is passed on to both initialize methods but is not stored in a field.
         */
        private ViewModelImpl(AppComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Ha.a_2 stateModule, Ja.i_2 module, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.componentImpl = componentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.module = module;
            this.savedStateHandle = savedStateHandle;
            this.stateModule = stateModule;
            // Both initialize steps run only after savedStateHandle, module and stateModule are
            // assigned, because the cases read those fields through viewModelImpl.
            initialize(stateModule, module, savedStateHandle, viewModelLifecycle);
            // Assigns ids 94 to 101, which initialize leaves unset.
            initialize2(stateModule, module, savedStateHandle, viewModelLifecycle);
        }

        /**
         * Builds a new h7.a_2 per call around the app-wide auxiliary API. Case 29 is its caller,
         * and the DoubleCheck on vdYAuxRepositoryProvider keeps that to once per ViewModelImpl.
         */
        private h7.a_2 vdYAuxDataSource() {
            return new h7.a_2((b9.AuxiliaryApi) componentImpl.auxiliaryApiProvider.get());
        }

        /**
         * Builds an i7.a_2 from the application context. It is called by case 67, whose result is
         * cached in mobileDetailRepositoryProvider.
         */
        private i7.a_2 mobileDetailLocalDataSource() {
            return new i7.a_2(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
        }

        /**
         * Called only from tbIRepository(). It is new on each call.
         */
        private o7.a_2 tbIDataSource() {
            return new o7.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Case 16 is bare, so every Tb.i_2 built gets its own v9.a_2 and o7.a_2.
         */
        private v9.a_2 tbIRepository() {
            return new v9.a_2(tbIDataSource());
        }

        /**
         * Called by case 36. The DoubleCheck on pcDRepositoryProvider limits it to once per
         * ViewModelImpl, and the helpers down to gcIDataSource follow the same one-caller,
         * cached-caller pattern.
         */
        private nc.a_2 pcDDataSource() {
            return new nc.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Caller is case 38, cached through ucERepositoryProvider.
         */
        private sc.a_2 ucEDataSource() {
            return new sc.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Caller is case 40, cached through zcKRepositoryProvider.
         */
        private xc.c_2 zcKDataSource() {
            return new xc.c_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Caller is case 42, cached through ecERepositoryProvider.
         */
        private Cc.a_2 ecEDataSource() {
            return new Cc.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Caller is case 44, cached through jcERepositoryProvider.
         */
        private Hc.a_2 jcEDataSource() {
            return new Hc.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Caller is case 46, cached through ocGRepositoryProvider, whose repository cases 45, 47
         * and 48 share.
         */
        private r7.a_2 ocGDataSource() {
            return new r7.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Caller is case 28, cached through vdYMainRepositoryProvider.
         */
        private u7.a_2 vdYMainDataSource() {
            return new u7.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Caller is case 72, cached through gcIRepositoryProvider.
         */
        private w7.a_2 gcIDataSource() {
            return new w7.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Called only through heMRepository().
         */
        private F7.a_2 heMDataSource() {
            return new F7.a_2((ApiService) componentImpl.monkeyPhoneApiProvider.get());
        }

        /**
         * Case 91 is bare, so each he.m_2 gets a new N9.b_2 and F7.a_2 rather than a shared
         * repository.
         */
        private N9.b_2 heMRepository() {
            return new N9.b_2(heMDataSource());
        }

        /**
         * Only creates provider objects, so the assignment order does not matter for dependencies.
         * A case can run only after both initialize methods have returned.
         */
        private void initialize(final Ha.a_2 stateModuleParam, final Ja.i_2 moduleParam, final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
            // Data sources and repositories pass through DoubleCheck.provider, while view model providers such
            // as id 0 stay bare and build a new instance on every get. Most groups use the pattern
            // view model n, repository n + 1, data source n + 2, as with 0, 1 and 2 here.
            this.gbEDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 2));
            this.gbERepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 1));
            this.gbEViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 0);
            this.rbADataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 5));
            this.rbARepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 4));
            this.rbAViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 3);
            this.dbZViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 6);
            this.rbJViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 7);
            this.sbDDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 10));
            // The inner assignment keeps the bare id-9 provider, and the outer one caches it for
            // readers.
            this.sbDRepositoryProvider = DoubleCheck.provider(this.sbDRepositoryImplProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 9));
            this.sbDViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 8);
            this.contactViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 11);
            this.vbKViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 12);
            this.vbSViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 13);
            // Case 15 builds u9.b_2 from the app-wide productLocalStoreProvider, and case 14 reads
            // it through this cached wrapper.
            this.abURepositoryProvider = DoubleCheck.provider(this.abURepositoryImplProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 15));
            this.abUViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 14);
            this.tbIViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 16);
            this.xbRDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 19));
            this.xbRRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 18));
            this.xbRViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 17);
            this.zbZViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 20);
            this.ccLViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 21);
            this.bcAViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 22);
            this.dcIViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 23);
            this.wbMViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 24);
            this.ecJViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 25);
            this.ybXViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 26);
            // The vdY group breaks the usual three-id pattern. The view model is 27, the main and
            // auxiliary repositories are 28 and 29, the external repository is 30 and its data
            // source is 31. The main and auxiliary repositories use helper methods instead of data
            // source providers.
            this.vdYMainRepositoryProvider = DoubleCheck.provider(this.vdYMainRepositoryImplProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 28));
            this.vdYAuxRepositoryProvider = DoubleCheck.provider(this.vdYAuxRepositoryImplProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 29));
            this.vdYExternalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 31));
            this.vdYExternalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 30));
            this.vdYViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 27);
            this.icDDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 34));
            this.icDRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 33));
            this.icDViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 32);
            // From here through id 46, each group has only a view model id and a repository id.
            // The repository case calls a helper method for its data source.
            this.pcDRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 36));
            this.pcDViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 35);
            this.ucERepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 38));
            this.ucEViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 37);
            this.zcKRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 40));
            this.zcKViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 39);
            this.ecERepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 42));
            this.ecEViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 41);
            this.jcERepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 44));
            this.jcEViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 43);
            this.ocGRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 46));
            this.ocGViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 45);
            // Ids 47 and 48 get no repository of their own. Their cases read
            // ocGRepositoryProvider, set above for id 46.
            this.pcHViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 47);
            this.ncQViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 48);
            this.bdADataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 51));
            this.bdARepositoryProvider = DoubleCheck.provider(this.bdARepositoryImplProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 50));
            this.bdAViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 49);
            // Id 52 has no local repository provider. Its case uses
            // componentImpl.statisticsRepository() instead.
            this.idDViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 52);
            this.kdSDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 55));
            this.kdSRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 54));
            this.kdSViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 53);
            // Ids 56 to 65 are view models only. Their cases read the vdY repositories and several
            // app-wide providers.
            this.qdTViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 56);
            this.ndOViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 57);
            this.pdCViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 58);
            this.sdPViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 59);
            this.sdY0ViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 60);
            this.odJViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 61);
            this.pdF0ViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 62);
            this.ldJViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 63);
            this.ydYViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 64);
            this.udVViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 65);
            // The mobileDetail group uses view model 66, repository 67 and remote data source 68.
            // Its local data source comes from mobileDetailLocalDataSource().
            this.mobileDetailDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 68));
            this.mobileDetailRepositoryProvider = DoubleCheck.provider(this.mobileDetailRepositoryImplProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 67));
            this.mobileDetailViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 66);
            this.cdIViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 69);
            // Id 70 depends only on the saved-state handle.
            this.pbBViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 70);
            this.gcIRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 72));
            this.gcIViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 71);
            this.rdEDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 75));
            this.rdERepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 74));
            this.rdEViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 73);
            this.tdUDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 78));
            this.tdURepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 77));
            this.tdUViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 76);
            // The recorder group is 79 to 81. Ids 82 and 83 reuse recorderRepositoryProvider.
            this.recorderDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 81));
            this.recorderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 80));
            this.vdB0ViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 79);
            this.recorderSaveViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 82);
            this.udNViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 83);
            this.zdBViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 84);
            this.ceSDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 87));
            this.ceSRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 86));
            this.ceSViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 85);
            // Ids 88 to 93 are view models only. They reuse repositories built elsewhere or take
            // no argument.
            this.jbQViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 88);
            this.ibAViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 89);
            this.ibJViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 90);
            this.heMViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 91);
            this.qbEViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 92);
            // The last id set by initialize. The remaining ones, 94 to 101, are set in
            // initialize2.
            this.supportPriceChangeViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 93);
        }

        /**
         * Continues initialize: ids 94 to 101 are assigned only here. The map in getHiltViewModelMap() and case 95
         * would read null fields if this method were skipped.
         */
        private void initialize2(final Ha.a_2 stateModuleParam, final Ja.i_2 moduleParam, final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
            this.keMViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 94);
            // Ids 94 to 99 still fall in the first group of one hundred and reach
            // createFirstGroup.
            this.leYDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 97));
            this.leYRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 96));
            this.leYViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 95);
            this.meUViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 98);
            this.peIViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 99);
            this.reNViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 100);
            // Ids 100 and 101 are the only ones createSecondGroup handles.
            this.teAViewModelProvider = new SwitchingProvider(componentImpl, activityRetainedComponentImpl, viewModelImpl, 101);
        }

        // Keys name the view model classes.
        @Override
        public Map getHiltViewModelMap() {
            // The 64 passed to builderWithExpectedSize equals the number of entries chained below, so keep it in
            // step when one is added or removed. The key set must match ActivityComponentImpl.getViewModelKeys().
            // Each value is a bare SwitchingProvider, so every get through this map builds a new
            // view model.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(64).put("gb.E_2", this.gbEViewModelProvider).put("rb.a_2", this.rbAViewModelProvider).put("Db.z_2", this.dbZViewModelProvider).put("rb.j_2", this.rbJViewModelProvider).put("sb.D_2", this.sbDViewModelProvider).put("sjw.core.monkeysphone.ui.screen.contact.c_2", this.contactViewModelProvider).put("vb.k_2", this.vbKViewModelProvider).put("vb.S_2", this.vbSViewModelProvider).put("Ab.u_2", this.abUViewModelProvider).put("Tb.i_2", this.tbIViewModelProvider).put("Xb.r_2", this.xbRViewModelProvider).put("Zb.z_2", this.zbZViewModelProvider).put("cc.l_2", this.ccLViewModelProvider).put("bc.A_2", this.bcAViewModelProvider).put("dc.i_2", this.dcIViewModelProvider).put("Wb.m_2", this.wbMViewModelProvider).put("ec.J_2", this.ecJViewModelProvider).put("Yb.x_2", this.ybXViewModelProvider).put("vd.y_2", this.vdYViewModelProvider).put("ic.d_2", this.icDViewModelProvider).put("pc.d_2", this.pcDViewModelProvider).put("uc.e_2", this.ucEViewModelProvider).put("zc.k_2", this.zcKViewModelProvider).put("Ec.e_2", this.ecEViewModelProvider).put("Jc.e_2", this.jcEViewModelProvider).put("Oc.g_2", this.ocGViewModelProvider).put("Pc.H_2", this.pcHViewModelProvider).put("Nc.Q_2", this.ncQViewModelProvider).put("Bd.A_2", this.bdAViewModelProvider).put("id.D_2", this.idDViewModelProvider).put("kd.s_2", this.kdSViewModelProvider).put("qd.t_2", this.qdTViewModelProvider).put("nd.o_2", this.ndOViewModelProvider).put("pd.C_2", this.pdCViewModelProvider).put("sd.p_2", this.sdPViewModelProvider).put("sd.y0_2", this.sdY0ViewModelProvider).put("od.j_2", this.odJViewModelProvider).put("pd.f0_2", this.pdF0ViewModelProvider).put("ld.J_2", this.ldJViewModelProvider).put("yd.y_2", this.ydYViewModelProvider).put("ud.v_2", this.udVViewModelProvider).put("sjw.core.monkeysphone.ui.screen.detailmobile.c0_2", this.mobileDetailViewModelProvider).put("Cd.i_2", this.cdIViewModelProvider).put("pb.b_2", this.pbBViewModelProvider).put("gc.I_2", this.gcIViewModelProvider).put("Rd.e_2", this.rdEViewModelProvider).put("Td.u_2", this.tdUViewModelProvider).put("Vd.b0_2", this.vdB0ViewModelProvider).put("sjw.core.monkeysphone.ui.screen.recorder.save.c_2", this.recorderSaveViewModelProvider).put("Ud.n_2", this.udNViewModelProvider).put("zd.B_2", this.zdBViewModelProvider).put("ce.s_2", this.ceSViewModelProvider).put("jb.q_2", this.jbQViewModelProvider).put("ib.A_2", this.ibAViewModelProvider).put("ib.J_2", this.ibJViewModelProvider).put("he.m_2", this.heMViewModelProvider).put("qb.e_2", this.qbEViewModelProvider).put("sjw.core.monkeysphone.ui.screen.supportpricechange.c_2", this.supportPriceChangeViewModelProvider).put("ke.m_2", this.keMViewModelProvider).put("le.y_2", this.leYViewModelProvider).put("me.u_2", this.meUViewModelProvider).put("pe.i_2", this.peIViewModelProvider).put("re.n_2", this.reNViewModelProvider).put("te.a_2", this.teAViewModelProvider).build());
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            // Returns an empty map on every call, so this component registers no assisted view
            // model factories.
            return ImmutableMap.of();
        }

        /**
         * Holds all three impls because cases read app-wide providers, and this ViewModelImpl's
         * providers and handle.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl componentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

            private final ViewModelImpl viewModelImpl;
            /**
             * Expected range 0 to 101. Values above 99 go through createSecondGroup.
             */
            private final int bindingId;

            SwitchingProvider(AppComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelImpl viewModelImpl, int bindingId) {
                this.componentImpl = componentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelImpl = viewModelImpl;
                this.bindingId = bindingId;
            }

            // Binding ids are resolved in groups of one hundred.
            @Override
            public Object get() {
                // Integer division picks the group. 95/100 is 0, so it goes to createFirstGroup,
                // and 101/100 is 1, so it goes to createSecondGroup. 250/100 is 2 and throws
                // AssertionError here. A negative id such as -5 gives 0 in Java and reaches
                // createFirstGroup's default.
                int group = bindingId / 100;
                if (group != 0) {
                    if (group != 1) {
                        throw new AssertionError(bindingId);
                    }
                    return createSecondGroup();
                }
                return createFirstGroup();
            }

            /**
             * Handles ids 0 to 99. An id within that range with no case, or a negative id, falls
             * to the default and throws.
             */
            private Object createFirstGroup() {
                switch (bindingId) {
                    case 0:
                        // Reads the cached repository from case 1, which in turn reads the cached
                        // data source from case 2, so every gb.E_2 from this ViewModelImpl shares
                        // them.
                        return new gb.E_2((n9.a_2) viewModelImpl.gbERepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 1:
                        // Takes case 2's data source as g7.a_2.
                        return Na.k_2.a((g7.a_2) viewModelImpl.gbEDataSourceProvider.get());

                    case 2:
                        // Passes this ViewModelImpl's module and the app-wide ApiService to
                        // Ja.j_2.a.
                        return Ja.j_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 3:
                        // The repository from case 4 is shared with cases 6, 7 and 66 through
                        // rbARepositoryProvider.
                        return new rb.a_2(viewModelImpl.savedStateHandle, (q9.a_2) viewModelImpl.rbARepositoryProvider.get());

                    case 4:
                        return Na.l_2.a((k7.a_2) viewModelImpl.rbADataSourceProvider.get());

                    case 5:
                        return Ja.l_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 6:
                        // Mixes an app-wide repository (remote config) with this ViewModelImpl's
                        // rbA repository and handle.
                        return new Db.z_2(viewModelImpl.savedStateHandle, (x9.a_2) componentImpl.remoteConfigRepositoryProvider.get(), (q9.a_2) viewModelImpl.rbARepositoryProvider.get());

                    case 7:
                        return new rb.j_2(viewModelImpl.savedStateHandle, (q9.a_2) viewModelImpl.rbARepositoryProvider.get());

                    case 8:
                        // Reads the cached K9.b_2 from case 9, which cases 66 and 88 also receive.
                        return new sb.D_2((K9.a_2) viewModelImpl.sbDRepositoryProvider.get());

                    case 9:
                        // Built directly with new, from case 10's data source.
                        return new K9.b_2((D7.a_2) viewModelImpl.sbDDataSourceProvider.get());

                    case 10:
                        return Ja.t_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 11:
                        // Uses the app-wide contact repository, so view models from different
                        // ViewModelImpls share it.
                        return new sjw.core.monkeysphone.ui.screen.contact.c_2((r9.a_2) componentImpl.contactRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 12:
                        // Cases 12 and 13 take the same app-wide product repository, which case 66
                        // also reads.
                        return new vb.k_2((H9.a_2) componentImpl.productRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 13:
                        return new vb.S_2((H9.a_2) componentImpl.productRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 14:
                        // Reads u9.b_2 from case 15 through the cached abURepositoryProvider.
                        return new Ab.u_2((u9.a_2) viewModelImpl.abURepositoryProvider.get());

                    case 15:
                        // Built from the app-wide n7.a_2 that case 13 in the app component also
                        // uses.
                        return new u9.b_2((n7.a_2) componentImpl.productLocalStoreProvider.get());

                    case 16:
                        // Calls tbIRepository() on each build, so the repository is never shared
                        // between Tb.i_2 instances.
                        return new Tb.i_2(viewModelImpl.tbIRepository(), viewModelImpl.savedStateHandle);

                    case 17:
                        // r_2 is the imported Xb.r_2, registered under the key "Xb.r_2".
                        return new r_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get());

                    case 18:
                        // n_2 is the imported Na.n_2. It receives case 19's data source.
                        return n_2.a((p7.a_2) viewModelImpl.xbRDataSourceProvider.get());

                    case 19:
                        return Ja.n_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 20:
                        // Cases 17 and 20 to 26 take the same cached w9.a_2, and case 63 reads it
                        // too.
                        return new Zb.z_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 21:
                        return new cc.l_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 22:
                        // Receives the app-wide BadgeBinding alongside the local repository.
                        return new bc.A_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get(), (BadgeBinding) componentImpl.badgeBindingProvider.get());

                    case 23:
                        return new dc.i_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get());

                    case 24:
                        return new Wb.m_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get());

                    case 25:
                        return new ec.J_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get());

                    case 26:
                        return new Yb.x_2((w9.a_2) viewModelImpl.xbRRepositoryProvider.get());

                    case 27:
                        // Three local repositories (28, 29, 30) plus the app-wide storage manager
                        // and remote config repository go into vd.y_2.
                        return new vd.y_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), (o9.a_2) viewModelImpl.vdYAuxRepositoryProvider.get(), (t9.a_2) viewModelImpl.vdYExternalRepositoryProvider.get(),
                                (K7.b_2) componentImpl.storageManagerProvider.get(), (x9.a_2) componentImpl.remoteConfigRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 28:
                        // Uses vdYMainDataSource() instead of a data source provider, so the
                        // B9.a_2 and its u7.a_2 are created together once.
                        return new B9.a_2(viewModelImpl.vdYMainDataSource());

                    case 29:
                        // Same shape as case 28, but through vdYAuxDataSource(), which reads the
                        // auxiliary API.
                        return new o9.b_2(viewModelImpl.vdYAuxDataSource());

                    case 30:
                        // Takes the external data source from case 31.
                        return Na.m_2.a((m7.a_2) viewModelImpl.vdYExternalDataSourceProvider.get());

                    case 31:
                        // The only data source here that receives the base URL String and the
                        // external API instead of the ApiService.
                        return Ja.m_2.a(viewModelImpl.module, (String) componentImpl.baseUrlProvider.get(), (b9.ExternalApi) componentImpl.externalApiProvider.get());

                    case 32:
                        // Uses repository case 33, whose data source case 34 comes from module and
                        // ApiService.
                        return new ic.d_2((C9.a_2) viewModelImpl.icDRepositoryProvider.get());

                    case 33:
                        return Na.v_2.a((v7.a_2) viewModelImpl.icDDataSourceProvider.get());

                    case 34:
                        return Ja.q_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 35:
                        // The nc.b_2 from case 36 is cached per ViewModelImpl.
                        return new pc.d_2((nc.b_2) viewModelImpl.pcDRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 36:
                        // Passes pcDDataSource() directly. Case 36 is wrapped in DoubleCheck, so
                        // the helper runs once.
                        return Na.o_2.a(viewModelImpl.pcDDataSource());

                    case 37:
                        return new uc.e_2((sc.b_2) viewModelImpl.ucERepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 38:
                        return Na.p_2.a(viewModelImpl.ucEDataSource());

                    case 39:
                        // The only view model case that reads contextHelperProvider. It also
                        // receives the BadgeBinding and the handle.
                        return new zc.k_2((xc.d_2) viewModelImpl.zcKRepositoryProvider.get(), (xc.a_2) componentImpl.contextHelperProvider.get(), (BadgeBinding) componentImpl.badgeBindingProvider.get(),
                                viewModelImpl.savedStateHandle);

                    case 40:
                        return Na.q_2.a(viewModelImpl.zcKDataSource());

                    case 41:
                        return new Ec.e_2((Cc.b_2) viewModelImpl.ecERepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 42:
                        return Na.r_2.a(viewModelImpl.ecEDataSource());

                    case 43:
                        return new Jc.e_2((Hc.b_2) viewModelImpl.jcERepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 44:
                        return s_2.a(viewModelImpl.jcEDataSource());

                    case 45:
                        // Cases 45, 47 and 48 all read the one y9.a_2 from case 46.
                        return new Oc.g_2((y9.a_2) viewModelImpl.ocGRepositoryProvider.get(), viewModelImpl.savedStateHandle, (BadgeBinding) componentImpl.badgeBindingProvider.get());

                    case 46:
                        return Na.t_2.a(viewModelImpl.ocGDataSource());

                    case 47:
                        // Reuses ocGRepositoryProvider rather than a repository of its own.
                        return new Pc.H_2((y9.a_2) viewModelImpl.ocGRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 48:
                        return new Nc.Q_2((y9.a_2) viewModelImpl.ocGRepositoryProvider.get(), (BadgeBinding) componentImpl.badgeBindingProvider.get(), viewModelImpl.savedStateHandle);

                    case 49:
                        // The z9.b_2 from case 50 is reached through the cached
                        // bdARepositoryProvider.
                        return new Bd.A_2((z9.a_2) viewModelImpl.bdARepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 50:
                        // Built with new from case 51's s7.a_2.
                        return new z9.b_2((s7.a_2) viewModelImpl.bdADataSourceProvider.get());

                    case 51:
                        return Ja.o_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 52:
                        // statisticsRepository() builds a fresh repository each time, so two
                        // id.D_2 instances never share one.
                        return new id.D_2(componentImpl.statisticsRepository(), viewModelImpl.savedStateHandle);

                    case 53:
                        // The repository from case 54 is built from case 55's data source.
                        return new kd.s_2((A9.a_2) viewModelImpl.kdSRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 54:
                        return Na.u_2.a((t7.a_2) viewModelImpl.kdSDataSourceProvider.get());

                    case 55:
                        return Ja.p_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 56:
                        // Cases 56, 57 and 58 receive the same four arguments in the same order:
                        // aux repository, main repository, common repository and application
                        // context.
                        return new qd.t_2((o9.a_2) viewModelImpl.vdYAuxRepositoryProvider.get(), (B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), (J9.a_2) componentImpl.commonRepositoryProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

                    case 57:
                        return new nd.o_2((o9.a_2) viewModelImpl.vdYAuxRepositoryProvider.get(), (B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), (J9.a_2) componentImpl.commonRepositoryProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

                    case 58:
                        return new pd.C_2((o9.a_2) viewModelImpl.vdYAuxRepositoryProvider.get(), (B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), (J9.a_2) componentImpl.commonRepositoryProvider.get(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

                    case 59:
                        // Takes the main repository, the handle and the application context, in
                        // that order.
                        return new sd.p_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), viewModelImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

                    case 60:
                        // y0_2 is the imported sd.y0_2, reached through the key "sd.y0_2".
                        return new y0_2((s9.a_2) componentImpl.sharedRepositoryProvider.get(), (o9.a_2) viewModelImpl.vdYAuxRepositoryProvider.get(), (B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(),
                                (J9.a_2) componentImpl.commonRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), viewModelImpl.savedStateHandle);

                    case 61:
                        // Cases 61 and 62 each take only the cached main repository.
                        return new od.j_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get());

                    case 62:
                        // f0_2 is the imported pd.f0_2, reached through the key "pd.f0_2".
                        return new f0_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get());

                    case 63:
                        // Reads six dependencies, including both vdY repositories, the xbR
                        // repository and two app-wide providers.
                        return new ld.J_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), (x9.a_2) componentImpl.remoteConfigRepositoryProvider.get(), (o9.a_2) viewModelImpl.vdYAuxRepositoryProvider.get(),
                                (w9.a_2) viewModelImpl.xbRRepositoryProvider.get(), (BadgeBinding) componentImpl.badgeBindingProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

                    case 64:
                        // The handle comes third here, before the BadgeBinding, unlike most cases
                        // where it is last.
                        return new yd.y_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), viewModelImpl.savedStateHandle,
                                (BadgeBinding) componentImpl.badgeBindingProvider.get());

                    case 65:
                        // Takes the main repository and the application context only.
                        return new ud.v_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

                    case 66:
                        // Combines three local repositories (rbA, mobileDetail, sbD) with two
                        // app-wide ones and the handle.
                        return new sjw.core.monkeysphone.ui.screen.detailmobile.c0_2((q9.a_2) viewModelImpl.rbARepositoryProvider.get(),
                                (x9.a_2) componentImpl.remoteConfigRepositoryProvider.get(), (p9.a_2) viewModelImpl.mobileDetailRepositoryProvider.get(), (K9.a_2) viewModelImpl.sbDRepositoryProvider.get(),
                                (H9.a_2) componentImpl.productRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 67:
                        // Pairs the cached remote data source from case 68 with a local data
                        // source built from the application context.
                        return new p9.b_2((j7.a_2) viewModelImpl.mobileDetailDataSourceProvider.get(), viewModelImpl.mobileDetailLocalDataSource());

                    case 68:
                        return Ja.k_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 69:
                        // Calls componentImpl.f(), so every Cd.i_2 gets a new Sa.a_2 over the
                        // shared common repository.
                        return new Cd.i_2(componentImpl.f());

                    case 70:
                        // The saved-state handle is its only dependency.
                        return new pb.b_2(viewModelImpl.savedStateHandle);

                    case 71:
                        // The E9.a_2 from case 72 is cached per ViewModelImpl.
                        return new gc.I_2((E9.a_2) viewModelImpl.gcIRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 72:
                        return Na.w_2.a(viewModelImpl.gcIDataSource());

                    case 73:
                        // Takes one local repository (case 74) and two app-wide ones, shared and
                        // profile.
                        return new Rd.e_2((F9.b_2) viewModelImpl.rdERepositoryProvider.get(), (s9.a_2) componentImpl.sharedRepositoryProvider.get(), (R9.b_2) componentImpl.profileRepositoryProvider.get());

                    case 74:
                        return Na.x_2.a((x7.a_2) viewModelImpl.rdEDataSourceProvider.get());

                    case 75:
                        return Ja.r_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 76:
                        // The O9.a_2 from case 77 is built over case 78's data source.
                        return new Td.u_2((O9.a_2) viewModelImpl.tdURepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 77:
                        return Na.B_2.a((G7.a_2) viewModelImpl.tdUDataSourceProvider.get());

                    case 78:
                        return Ja.v_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 79:
                        // Cases 79, 82 and 83 share the G9.a_2 from case 80.
                        return new Vd.b0_2((G9.a_2) viewModelImpl.recorderRepositoryProvider.get());

                    case 80:
                        return Na.y_2.a((y7.a_2) viewModelImpl.recorderDataSourceProvider.get());

                    case 81:
                        // The only case that reads stateModule. It also passes the application
                        // context and the app-wide CoroutineScope from recorderEngineProvider.
                        return Ha.b_2.a(viewModelImpl.stateModule, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (CoroutineScope) componentImpl.recorderEngineProvider.get());

                    case 82:
                        // Receives the same CoroutineScope object as case 81, because
                        // recorderEngineProvider is cached app-wide.
                        return new sjw.core.monkeysphone.ui.screen.recorder.save.c_2((G9.a_2) viewModelImpl.recorderRepositoryProvider.get(),
                                (CoroutineScope) componentImpl.recorderEngineProvider.get(), viewModelImpl.savedStateHandle);

                    case 83:
                        // Reuses the recorder repository with the handle.
                        return new Ud.n_2((G9.a_2) viewModelImpl.recorderRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 84:
                        // Reads the same three vdY repositories as case 27, but takes the handle
                        // and context in place of the storage manager and remote config
                        // repository.
                        return new zd.B_2((B9.b_2) viewModelImpl.vdYMainRepositoryProvider.get(), (o9.a_2) viewModelImpl.vdYAuxRepositoryProvider.get(), (t9.a_2) viewModelImpl.vdYExternalRepositoryProvider.get(),
                                viewModelImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

                    case 85:
                        // The I9.a_2 from case 86 wraps case 87's data source.
                        return new ce.s_2((I9.a_2) viewModelImpl.ceSRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 86:
                        return Na.z_2.a((A7.a_2) viewModelImpl.ceSDataSourceProvider.get());

                    case 87:
                        return Ja.s_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 88:
                        // Reuses the sbD repository that cases 8 and 66 also read.
                        return new jb.q_2((K9.a_2) viewModelImpl.sbDRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 89:
                        // Reads the app-wide list repository, whose single instance comes from
                        // case 30 in the app component.
                        return new ib.A_2((L9.a_2) componentImpl.listRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 90:
                        // Takes no dependencies, so each get just calls the no-argument
                        // constructor.
                        return new ib.J_2();

                    case 91:
                        // heMRepository() runs on every build, so the repository is per view
                        // model.
                        return new he.m_2(viewModelImpl.heMRepository());

                    case 92:
                        // Cases 92, 94, 95, 98 and 99 share the app-wide plan repository.
                        return new qb.e_2((P9.a_2) componentImpl.planRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 93:
                        // Takes no dependencies.
                        return new sjw.core.monkeysphone.ui.screen.supportpricechange.c_2();

                    case 94:
                        // Set up by initialize2. It reads only the app-wide plan repository.
                        return new ke.m_2((P9.a_2) componentImpl.planRepositoryProvider.get());

                    case 95:
                        // Combines four app-wide providers with the local leY repository from case
                        // 96 and the handle.
                        return new le.y_2((P9.a_2) componentImpl.planRepositoryProvider.get(), (s9.a_2) componentImpl.sharedRepositoryProvider.get(), (R9.b_2) componentImpl.profileRepositoryProvider.get(),
                                (M9.a_2) viewModelImpl.leYRepositoryProvider.get(), (x9.a_2) componentImpl.remoteConfigRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    case 96:
                        return Na.A_2.a((E7.a_2) viewModelImpl.leYDataSourceProvider.get());

                    case 97:
                        return Ja.u_2.a(viewModelImpl.module, (ApiService) componentImpl.monkeyPhoneApiProvider.get());

                    case 98:
                        // Takes only the plan repository.
                        return new me.u_2((P9.a_2) componentImpl.planRepositoryProvider.get());

                    case 99:
                        // Takes the plan repository and the handle.
                        return new pe.i_2((P9.a_2) componentImpl.planRepositoryProvider.get(), viewModelImpl.savedStateHandle);

                    default:
                        // Reached only by an id in 0 to 99 with no case, or by a negative id,
                        // which get maps to group 0.
                        throw new AssertionError(bindingId);
                }
            }

            /**
             * Handles ids from 100 to 199, of which only 100 and 101 have cases.
             */
            private Object createSecondGroup() {
                switch (bindingId) {
                    case 100:
                        // Reads the same cached mobileDetail repository as case 66 in the first
                        // group.
                        return new re.n_2((p9.a_2) viewModelImpl.mobileDetailRepositoryProvider.get());

                    case 101:
                        // Reads the app-wide message repository built from case 34 of the app
                        // component.
                        return new te.a_2((Q9.a_2) componentImpl.messageRepositoryProvider.get());

                    default:
                        // For example, id 150 passes get's group test, as 150/100 is 1, and then
                        // throws here.
                        throw new AssertionError(bindingId);
                }
            }
        }
    }

    /**
     * One instance per retained builder build. It owns a lifecycle provider and hands itself to
     * each activity builder, so all activity components built from it share that lifecycle.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedC {
        private final AppComponentImpl componentImpl;
        /**
         * Passed to its own SwitchingProvider and to activity builders.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

        /**
         * Wraps id 0 in DoubleCheck, so getActivityRetainedLifecycle() returns one object per
         * retained component.
         */
        private Provider provideActivityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(AppComponentImpl componentImpl, SavedStateHandleHolder savedStateHandleHolder) {
            this.componentImpl = componentImpl;

            // The holder is passed here, but the only case, id 0, calls a factory method that
            // takes no argument.
            initialize(savedStateHandleHolder);
        }

        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // Id 0 is the only binding here. getActivityRetainedLifecycle() casts its result to
            // ActivityRetainedLifecycle, so provideActivityRetainedLifecycle() must return that type.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, activityRetainedComponentImpl, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call runs case 0, and later calls return the cached lifecycle.
            return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call. Activity components from it all point back to this retained
            // component.
            return new ActivityComponentBuilder(componentImpl, activityRetainedComponentImpl);
        }

        /**
         * Serves a single id. Any other id throws.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl componentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

            private final int id;

            SwitchingProvider(AppComponentImpl componentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
                              int id) {
                this.componentImpl = componentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        // Calls the static Dagger Hilt factory method with no argument. Each
                        // retained component still gets its own result because the DoubleCheck
                        // caches per component.
                        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        // Thrown for any id other than 0, none of which initialize creates.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Keeps only the app component. Its single inject override sets the BadgeBinding on
     * MyFirebaseMessagingService.
     */
    private static final class ServiceComponentImpl extends ServiceC {
        private final AppComponentImpl componentImpl;

        private final ServiceComponentImpl serviceComponentImpl = this;

        private ServiceComponentImpl(AppComponentImpl componentImpl, Service serviceParam) {
            // serviceParam is not stored, and nothing here reads the service after construction.
            this.componentImpl = componentImpl;
        }

        @Override
        public void inject(MyFirebaseMessagingService service) {
            // Delegates to injectService, dropping its return value.
            injectService(service);
        }

        private MyFirebaseMessagingService injectService(MyFirebaseMessagingService myFirebaseMessagingService) {
            // Hands the app-wide cached BadgeBinding to the service's members injector, so the
            // service sees the same instance as activities and view models.
            sjw.core.monkeysphone.firebase.MyFirebaseMessagingService_MembersInjector.injectBadgeBinding(myFirebaseMessagingService, (BadgeBinding) componentImpl.badgeBindingProvider.get());
            return myFirebaseMessagingService;
        }
    }

    /**
     * One per fragment builder build. It keeps all three ancestors so that view-model requests and
     * BadgeBinding reads can reach them.
     */
    private static final class FragmentComponentImpl extends FragmentC {
        private final AppComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        /**
         * Unlike the activity component, it exposes no builder that would need this self reference
         * passed on.
         */
        private final FragmentComponentImpl fragmentComponentImpl = this;

        private FragmentComponentImpl(AppComponentImpl componentImpl,
                                      ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                      ActivityComponentImpl activityComponentImpl,
                                      Fragment fragmentParam) {
            this.componentImpl = componentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse the activity component's getHiltInternalFactoryFactory(), so a fragment and
            // its activity get the same key map from getViewModelKeys(), each with a new builder per
            // call.
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Most fragment overrides leave their argument untouched. The OptionDialog2 one is the only
         * one that sets anything, through injectOptionDialog.
         */
        @Override
        public void inject(pd.x_2 fragment) {

        }

        @Override
        public void inject(me.p_2 fragment) {

        }

        @Override
        public void inject(od.e_2 fragment) {

        }

        @Override
        public void inject(sd.m_2 fragment) {

        }

        @Override
        public void inject(zb.f_2 fragment) {

        }

        @Override
        public void inject(cc.f_2 fragment) {

        }

        @Override
        public void inject(rb.B_2 fragment) {

        }

        @Override
        public void inject(Ab.c_2 fragment) {

        }

        @Override
        public void inject(Bd.q_2 fragment) {

        }

        @Override
        public void inject(Wb.h_2 fragment) {

        }

        @Override
        public void inject(ce.q_2 fragment) {

        }

        @Override
        public void inject(qb.b_2 fragment) {

        }

        @Override
        public void inject(SelectDialog selectDialog) {

        }

        @Override
        public void inject(zd.l_2 fragment) {

        }

        @Override
        public void inject(yd.v_2 fragment) {

        }

        @Override
        public void inject(SelectionWizard selectionWizard) {

        }

        @Override
        public void inject(OptionDialog2 optionDialog2) {
            // Delegates to injectOptionDialog and ignores the returned dialog.
            injectOptionDialog(optionDialog2);
        }

        @Override
        public void inject(gb.f_2 fragment) {

        }

        @Override
        public void inject(ke.i_2 fragment) {

        }

        @Override
        public void inject(Yb.v_2 fragment) {

        }

        @Override
        public void inject(v0_2 fragment) {

        }

        @Override
        public void inject(Nc.A_2 fragment) {

        }

        @Override
        public void inject(ib.G_2 fragment) {

        }

        @Override
        public void inject(X_2 fragment) {

        }

        @Override
        public void inject(ud.j_2 fragment) {

        }

        @Override
        public void inject(gc.m_2 fragment) {

        }

        @Override
        public void inject(vb.J_2 fragment) {

        }

        @Override
        public void inject(vb.g_2 fragment) {

        }

        @Override
        public void inject(qd.p_2 fragment) {

        }

        @Override
        public void inject(jb.k_2 fragment) {

        }

        @Override
        public void inject(rb.h_2 fragment) {

        }

        @Override
        public void inject(MessageCaptureDialog fragment) {

        }

        @Override
        public void inject(id.x_2 fragment) {

        }

        @Override
        public void inject(Jc.c_2 fragment) {

        }

        @Override
        public void inject(zc.i_2 fragment) {

        }

        @Override
        public void inject(ec.E_2 fragment) {

        }

        @Override
        public void inject(Xb.m_2 fragment) {

        }

        @Override
        public void inject(ReceiptDialog receiptDialog) {

        }

        @Override
        public void inject(pd.b0_2 fragment) {

        }

        @Override
        public void inject(ib.v_2 fragment) {

        }

        @Override
        public void inject(he.k_2 fragment) {

        }

        @Override
        public void inject(pe.e_2 fragment) {

        }

        @Override
        public void inject(bc.r_2 fragment) {

        }

        @Override
        public void inject(pd.K_2 fragment) {

        }

        @Override
        public void inject(le.u_2 fragment) {

        }

        @Override
        public void inject(vd.t_2 fragment) {

        }

        @Override
        public void inject(Oc.d_2 fragment) {

        }

        @Override
        public void inject(Zb.n_2 fragment) {

        }

        @Override
        public void inject(kd.b_2 fragment) {

        }

        @Override
        public void inject(Ec.c_2 fragment) {

        }

        @Override
        public void inject(nd.l_2 fragment) {

        }

        @Override
        public void inject(Tb.g_2 fragment) {

        }

        @Override
        public void inject(dc.c_2 fragment) {

        }

        @Override
        public void inject(uc.c_2 fragment) {

        }

        private OptionDialog2 injectOptionDialog(OptionDialog2 optionDialog2) {
            // injectBinding receives the app-wide BadgeBinding, and the dialog is returned unchanged.
            OptionDialog2_MembersInjector.injectBinding(optionDialog2, (BadgeBinding) componentImpl.badgeBindingProvider.get());
            return optionDialog2;
        }
    }

    /**
     * One per activity builder build. It injects several activities, builds view-model and
     * fragment builders, and supplies the view-model key map.
     */
    private static final class ActivityComponentImpl extends ActivityC {
        private final AppComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * Passed to every FragmentComponentBuilder this component creates.
         */
        private final ActivityComponentImpl activityComponentImpl = this;

        private ActivityComponentImpl(AppComponentImpl componentImpl,
                                      ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
            // activityParam is not stored. The inject methods receive the activity they act on
            // directly.
            this.componentImpl = componentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public void inject(MobileDetailActivity mobileDetailActivity) {
            // Among the activity overrides, only those for MobileDetailActivity, MainActivity,
            // CableDetailActivity, ActCompareTotal and NoticeActivity set anything on their argument.
            injectMobileDetailActivity(mobileDetailActivity);
        }

        @Override
        public void inject(ContactActivity contactActivity) {

        }

        @Override
        public void inject(SplashActivity splashActivity) {

        }

        @Override
        public void inject(SupportPriceChangeActivity supportPriceChangeActivity) {

        }

        @Override
        public void inject(SettingActivity settingActivity) {

        }

        @Override
        public void inject(RecorderSaveActivity recorderSaveActivity) {

        }

        @Override
        public void inject(RankingActivity rankingActivity) {

        }

        @Override
        public void inject(PushActivity pushActivity) {

        }

        @Override
        public void inject(ActCompareYogum actCompareYogum) {

        }

        @Override
        public void inject(MainActivity mainActivity) {
            // Sets the app-wide BadgeBinding on MainActivity through injectMainActivity.
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(CableDetailActivity cableDetailActivity) {
            // Routes through injectCableDetailActivity, which uses CableDetailModelSetter rather
            // than a members injector.
            injectCableDetailActivity(cableDetailActivity);
        }

        @Override
        public void inject(ActCompareSpec actCompareSpec) {

        }

        @Override
        public void inject(ActCompareTotal actCompareTotal) {
            // Gives ActCompareTotal the Retrofit object itself instead of an ApiService built from
            // it.
            injectActCompareTotal(actCompareTotal);
        }

        @Override
        public void inject(LoginActivity loginActivity) {

        }

        @Override
        public void inject(RecorderMenuContainerActivity recorderMenuContainerActivity) {

        }

        @Override
        public void inject(NoticeActivity noticeActivity) {
            // Sets the app-wide BadgeBinding on NoticeActivity.
            injectNoticeActivity(noticeActivity);
        }

        @Override
        public void inject(FindEmailPasswordActivity findEmailPasswordActivity) {

        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // newInstance pairs the key map from getViewModelKeys() with a new
            // ViewModelComponentBuilder. Each build of that builder creates a separate ViewModelImpl
            // with its own data source and repository providers.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(componentImpl, activityRetainedComponentImpl));
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder per call, with no handle or lifecycle set, so callers must set both
            // before build.
            return new ViewModelComponentBuilder(componentImpl, activityRetainedComponentImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call yields a new builder tied to this activity component and its retained
            // parent.
            return new FragmentComponentBuilder(componentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

        @Override
        public Map getViewModelKeys() {
            // This map carries the same 64 keys as ViewModelImpl.getHiltViewModelMap(), in the same order, so a key
            // added to one map needs its counterpart in the other. The values come from static
            // calls on other classes, not from ViewModelImpl's providers.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(64).put("gb.E_2", gb.F_2.a()).put("rb.a_2", rb.b_2.a()).put("Db.z_2", Db.A_2.a()).put("rb.j_2", rb.k_2.a()).put("sb.D_2", sb.E_2.a()).put("sjw.core.monkeysphone.ui.screen.contact.c_2", tb.v_2.a()).put("vb.k_2", vb.l_2.a()).put("vb.S_2", vb.T_2.a()).put("Ab.u_2", Ab.v_2.a()).put("Tb.i_2", Tb.j_2.a()).put("Xb.r_2", Xb.s_2.a()).put("Zb.z_2", Zb.A_2.a()).put("cc.l_2", cc.m_2.a()).put("bc.A_2", bc.B_2.a()).put("dc.i_2", dc.j_2.a()).put("Wb.m_2", Wb.n_2.a()).put("ec.J_2", ec.K_2.a()).put("Yb.x_2", Yb.y_2.a()).put("vd.y_2", vd.z_2.a()).put("ic.d_2", ic.e_2.a()).put("pc.d_2", pc.e_2.a()).put("uc.e_2", uc.f_2.a()).put("zc.k_2", zc.l_2.a()).put("Ec.e_2", Ec.f_2.a()).put("Jc.e_2", Jc.f_2.a()).put("Oc.g_2", Oc.h_2.a()).put("Pc.H_2", Pc.I_2.a()).put("Nc.Q_2", Nc.S_2.a()).put("Bd.A_2", Bd.B_2.a()).put("id.D_2", id.E_2.a()).put("kd.s_2", kd.t_2.a()).put("qd.t_2", qd.u_2.a()).put("nd.o_2", nd.p_2.a()).put("pd.C_2", pd.E_2.a()).put("sd.p_2", sd.q_2.a()).put("sd.y0_2", z0_2.a()).put("od.j_2", od.k_2.a()).put("pd.f0_2", g0_2.a()).put("ld.J_2", ld.K_2.a()).put("yd.y_2", yd.z_2.a()).put("ud.v_2", ud.w_2.a()).put("sjw.core.monkeysphone.ui.screen.detailmobile.c0_2", o1_2.a()).put("Cd.i_2", Cd.j_2.a()).put("pb.b_2", pb.c_2.a()).put("gc.I_2", gc.J_2.a()).put("Rd.e_2", Rd.f_2.a()).put("Td.u_2", Td.v_2.a()).put("Vd.b0_2", Vd.c0_2.a()).put("sjw.core.monkeysphone.ui.screen.recorder.save.c_2", Zd.g_2.a()).put("Ud.n_2", Ud.o_2.a()).put("zd.B_2", zd.C_2.a()).put("ce.s_2", ce.t_2.a()).put("jb.q_2", jb.B_2.a()).put("ib.A_2", ib.B_2.a()).put("ib.J_2", ib.K_2.a()).put("he.m_2", he.n_2.a()).put("qb.e_2", qb.f_2.a()).put("sjw.core.monkeysphone.ui.screen.supportpricechange.c_2", je.g_2.a()).put("ke.m_2", ke.n_2.a()).put("le.y_2", le.z_2.a()).put("me.u_2", me.x_2.a()).put("pe.i_2", pe.j_2.a()).put("re.n_2", re.o_2.a()).put("te.a_2", te.b_2.a()).build());
        }

        private MainActivity injectMainActivity(MainActivity mainActivity) {
            // The BadgeBinding passed is the cached one from case 5 in the app component.
            sjw.core.monkeysphone.ui.screen.main.MainActivity_MembersInjector.injectBadgeBinding(mainActivity, (BadgeBinding) componentImpl.badgeBindingProvider.get());
            return mainActivity;
        }

        private NoticeActivity injectNoticeActivity(NoticeActivity noticeActivity) {
            // Same pattern as injectMainActivity: one field set from badgeBindingProvider, with
            // the activity returned as is.
            sjw.core.monkeysphone.ui.screen.notice.NoticeActivity_MembersInjector.injectBadgeBinding(noticeActivity, (BadgeBinding) componentImpl.badgeBindingProvider.get());
            return noticeActivity;
        }

        private CableDetailActivity injectCableDetailActivity(CableDetailActivity cableDetailActivity) {
            // Passes the app-wide BadgeBinding to the activity through
            // CableDetailModelSetter.injectBadgeBinding.
            CableDetailModelSetter.injectBadgeBinding(cableDetailActivity, (BadgeBinding) componentImpl.badgeBindingProvider.get());
            return cableDetailActivity;
        }

        private MobileDetailActivity injectMobileDetailActivity(MobileDetailActivity mobileDetailActivity) {
            // injectApi receives the api and injectBadgeBinding the BadgeBinding, both read from
            // app-wide providers.
            sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity_MembersInjector.injectApi(mobileDetailActivity, (ApiService) componentImpl.monkeyPhoneApiProvider.get());
            sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity_MembersInjector.injectBadgeBinding(mobileDetailActivity, (BadgeBinding) componentImpl.badgeBindingProvider.get());
            return mobileDetailActivity;
        }

        private ActCompareTotal injectActCompareTotal(ActCompareTotal actCompareTotal) {
            // retrofitProvider caches case 1, so this is the same Retrofit that case 0 turned into
            // the app's ApiService, not the auxiliary or external one.
            sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal_MembersInjector.injectRetrofit(actCompareTotal, (Retrofit) componentImpl.retrofitProvider.get());
            return actCompareTotal;
        }
    }
}
