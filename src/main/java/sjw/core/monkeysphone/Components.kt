/*
 * Declares the abstract component types of the app's Hilt graph, one per Hilt scope, each
 * implementing the runtime's entry-point interfaces so the runtime's managers can cast a built
 * component to them. MonkeyApplication builds the graph through AppComponent and casts it to
 * SingletonC to inject itself; HiltActivityBase casts its activity component to ActivityC, and
 * MyFirebaseMessagingService casts its service component to ServiceC. Each inject overload takes
 * one concrete class, and Kotlin and Java pick the overload by the argument's static type, so a
 * class must pass itself typed as its own class to be injected.
 */
package sjw.core.monkeysphone

import D9.BadgeBinding
import app.api.ApiService
import app.dialog.MessageCaptureDialog
import app.dialog.OptionDialog2
import app.dialog.OptionDialogInjector
import app.dialog.ScreenCaptureDialog
import app.dialog.ScreenCaptureDialogInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import di.CableDetailComponent
import sjw.core.monkeysphone.firebase.MyFirebaseMessagingService
import sjw.core.monkeysphone.firebase.PushActivity
import sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareYogum
import sjw.core.monkeysphone.ui.screen.contact.ContactActivity
import sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity
import sjw.core.monkeysphone.ui.screen.find.FindEmailPasswordActivity
import sjw.core.monkeysphone.ui.screen.login.LoginActivity
import sjw.core.monkeysphone.ui.screen.main.MainActivity
import sjw.core.monkeysphone.ui.screen.notice.NoticeActivity
import sjw.core.monkeysphone.ui.screen.ranking.RankingActivity
import sjw.core.monkeysphone.ui.screen.recorder.RecorderMenuContainerActivity
import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveActivity
import sjw.core.monkeysphone.ui.screen.splash.SplashActivity
import sjw.core.monkeysphone.ui.screen.supportpricechange.SupportPriceChangeActivity


/*
 * The component types AppComponent implements, one per Hilt component (SingletonC, ActivityRetainedC,
 * ActivityC, FragmentC, ServiceC, ViewModelC). Each takes on the Hilt entry points the runtime
 * (ActivityComponentManager, FragmentComponentManager, HiltViewModelFactory ...) casts it to, plus the
 * app's own injectors and entry points.
 */

/** SingletonC: built by [AppComponent.builder]. */
abstract class SingletonC : SingletonComponent, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * MonkeyApplication.onCreate calls this through the component it builds, before its
     * super.onCreate call, so the application's injected fields are set by the time
     * Application.onCreate runs.
     */
    abstract fun inject(application: MonkeyApplication)
    /**
     * These two accessors let code that holds the singleton component fetch the graph's
     * BadgeBinding and ApiService directly, without being injected itself.
     */
    abstract fun badgeBinding(): BadgeBinding
    abstract fun apiService(): ApiService
    abstract fun f(): Sa.a_2
}

/** ActivityRetainedC. */
abstract class ActivityRetainedC : ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint

/** ActivityC: injects the activities. */
abstract class ActivityC : ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    CableDetailComponent {
    /**
     * One overload per activity class, chosen by the argument's static type, which is why
     * HiltActivityBase leaves inject(ActivityC) abstract: only the subclass knows its own type.
     * For ActCompareTotal, ActCompareTotal_MembersInjector.injectRetrofit is what writes the
     * Retrofit into its field.
     */
    abstract fun inject(activity: MobileDetailActivity)
    abstract fun inject(activity: ContactActivity)
    abstract fun inject(activity: SplashActivity)
    abstract fun inject(activity: SupportPriceChangeActivity)
    abstract fun inject(activity: SettingActivity)
    abstract fun inject(activity: RecorderSaveActivity)
    abstract fun inject(activity: RankingActivity)
    abstract fun inject(activity: PushActivity)
    abstract fun inject(activity: ActCompareYogum)
    abstract fun inject(activity: MainActivity)
    abstract fun inject(activity: ActCompareSpec)
    abstract fun inject(activity: ActCompareTotal)
    abstract fun inject(activity: LoginActivity)
    abstract fun inject(activity: RecorderMenuContainerActivity)
    abstract fun inject(activity: NoticeActivity)
    abstract fun inject(activity: FindEmailPasswordActivity)
}

/** FragmentC: injects the fragments; OptionDialog2 gets its BadgeBinding, the screen capture dialog nothing. */
abstract class FragmentC : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    OptionDialogInjector, ScreenCaptureDialogInjector {
    /**
     * One overload per fragment class; packages such as pd, rb, vb, ib and sd each need an entry
     * per class, since overloads match the exact static type and no shared base type is accepted.
     */
    abstract fun inject(fragment: pd.x_2)
    abstract fun inject(fragment: me.p_2)
    abstract fun inject(fragment: od.e_2)
    abstract fun inject(fragment: sd.m_2)
    abstract fun inject(fragment: zb.f_2)
    abstract fun inject(fragment: cc.f_2)
    abstract fun inject(fragment: rb.B_2)
    abstract fun inject(fragment: Ab.c_2)
    abstract fun inject(fragment: Bd.q_2)
    abstract fun inject(fragment: Wb.h_2)
    abstract fun inject(fragment: ce.q_2)
    abstract fun inject(fragment: qb.b_2)
    abstract fun inject(fragment: re.SelectDialog)
    abstract fun inject(fragment: zd.l_2)
    abstract fun inject(fragment: yd.v_2)
    abstract fun inject(fragment: Pc.SelectionWizard)
    abstract fun inject(fragment: gb.f_2)
    abstract fun inject(fragment: ke.i_2)
    abstract fun inject(fragment: Yb.v_2)
    abstract fun inject(fragment: sd.v0_2)
    abstract fun inject(fragment: Nc.A_2)
    abstract fun inject(fragment: ib.G_2)
    abstract fun inject(fragment: Vd.X_2)
    abstract fun inject(fragment: ud.j_2)
    abstract fun inject(fragment: gc.m_2)
    abstract fun inject(fragment: vb.J_2)
    abstract fun inject(fragment: vb.g_2)
    abstract fun inject(fragment: qd.p_2)
    abstract fun inject(fragment: jb.k_2)
    abstract fun inject(fragment: rb.h_2)
    /**
     * This overload is also the target of the ScreenCaptureDialog entry point below, so a
     * MessageCaptureDialog is injected whichever way the runtime reaches it.
     */
    abstract fun inject(fragment: MessageCaptureDialog)
    abstract fun inject(fragment: id.x_2)
    abstract fun inject(fragment: Jc.c_2)
    abstract fun inject(fragment: zc.i_2)
    abstract fun inject(fragment: ec.E_2)
    abstract fun inject(fragment: Xb.m_2)
    abstract fun inject(fragment: Td.ReceiptDialog)
    abstract fun inject(fragment: pd.b0_2)
    abstract fun inject(fragment: ib.v_2)
    abstract fun inject(fragment: he.k_2)
    abstract fun inject(fragment: pe.e_2)
    abstract fun inject(fragment: bc.r_2)
    abstract fun inject(fragment: pd.K_2)
    abstract fun inject(fragment: le.u_2)
    abstract fun inject(fragment: vd.t_2)
    abstract fun inject(fragment: Oc.d_2)
    abstract fun inject(fragment: Zb.n_2)
    abstract fun inject(fragment: kd.b_2)
    abstract fun inject(fragment: Ec.c_2)
    abstract fun inject(fragment: nd.l_2)
    abstract fun inject(fragment: Tb.g_2)
    abstract fun inject(fragment: dc.c_2)
    abstract fun inject(fragment: uc.c_2)

    /**
     * ScreenCaptureDialogInjector's entry point: a ScreenCaptureDialog that is a
     * MessageCaptureDialog goes to that class's own overload, any other is left untouched.
     */
    override fun inject(screenCaptureDialog: ScreenCaptureDialog) {
        // The is-check smart-casts the argument, so this call resolves to
        // inject(MessageCaptureDialog); without it the call would pick this same override and
        // recurse without end.
        if (screenCaptureDialog is MessageCaptureDialog) inject(screenCaptureDialog)
    }
}

/** ServiceC. */
abstract class ServiceC : ServiceComponent, GeneratedComponent {
    /**
     * MyFirebaseMessagingService.onCreate reaches this through a ServiceComponentManager before
     * its super.onCreate; MyFirebaseMessagingService_MembersInjector.injectBadgeBinding is what
     * writes the service's badgeBinding field.
     */
    abstract fun inject(service: MyFirebaseMessagingService)
}

/** ViewModelC: holds the view-model map HiltViewModelFactory reads. */
abstract class ViewModelC : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint
