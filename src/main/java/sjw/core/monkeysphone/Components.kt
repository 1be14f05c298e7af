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
abstract class U_2 : SingletonComponent, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    abstract fun a(application: MonkeyApplication)
    abstract fun c(): BadgeBinding
    abstract fun d(): ApiService
    abstract fun f(): Sa.a_2
}

/** ActivityRetainedC. */
abstract class Q_2 : ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint

/** ActivityC: injects the activities. */
abstract class P_2 : ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    CableDetailComponent {
    abstract fun b(activity: MobileDetailActivity)
    abstract fun c(activity: ContactActivity)
    abstract fun d(activity: SplashActivity)
    abstract fun e(activity: SupportPriceChangeActivity)
    abstract fun f(activity: SettingActivity)
    abstract fun h(activity: RecorderSaveActivity)
    abstract fun i(activity: RankingActivity)
    abstract fun j(activity: PushActivity)
    abstract fun k(activity: ActCompareYogum)
    abstract fun l(activity: MainActivity)
    abstract fun m(activity: CableDetailActivity)
    abstract fun n(activity: ActCompareSpec)
    abstract fun o(activity: ActCompareTotal)
    abstract fun p(activity: LoginActivity)
    abstract fun q(activity: RecorderMenuContainerActivity)
    abstract fun t(activity: NoticeActivity)
    abstract fun u(activity: FindEmailPasswordActivity)

    override fun inject(activity: CableDetailActivity) = m(activity)
}

/** FragmentC: injects the fragments; OptionDialog2 gets its BadgeBinding, the screen capture dialog nothing. */
abstract class S_2 : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    OptionDialogInjector, ScreenCaptureDialogInjector {
    abstract fun A(fragment: pd.x_2)
    abstract fun B(fragment: me.p_2)
    abstract fun C(fragment: od.e_2)
    abstract fun D(fragment: sd.m_2)
    abstract fun E(fragment: zb.f_2)
    abstract fun F(fragment: cc.f_2)
    abstract fun G(fragment: rb.B_2)
    abstract fun H(fragment: Ab.c_2)
    abstract fun I(fragment: Bd.q_2)
    abstract fun J(fragment: Wb.h_2)
    abstract fun K(fragment: ce.q_2)
    abstract fun L(fragment: qb.b_2)
    abstract fun M(fragment: re.SelectDialog)
    abstract fun N(fragment: zd.l_2)
    abstract fun O(fragment: yd.v_2)
    abstract fun P(fragment: Pc.SelectionWizard)
    abstract fun Q(fragment: OptionDialog2)
    abstract fun R(fragment: gb.f_2)
    abstract fun S(fragment: ke.i_2)
    abstract fun T(fragment: Yb.v_2)
    abstract fun U(fragment: sd.v0_2)
    abstract fun V(fragment: Nc.A_2)
    abstract fun W(fragment: ib.G_2)
    abstract fun X(fragment: Vd.X_2)
    abstract fun Y(fragment: ud.j_2)
    abstract fun Z(fragment: gc.m_2)
    abstract fun a0(fragment: vb.J_2)
    abstract fun b(fragment: vb.g_2)
    abstract fun b0(fragment: qd.p_2)
    abstract fun c(fragment: jb.k_2)
    abstract fun c0(fragment: rb.h_2)
    abstract fun d(fragment: MessageCaptureDialog)
    abstract fun e(fragment: id.x_2)
    abstract fun f(fragment: Jc.c_2)
    abstract fun g(fragment: zc.i_2)
    abstract fun h(fragment: ec.E_2)
    abstract fun i(fragment: Xb.m_2)
    abstract fun j(fragment: Td.ReceiptDialog)
    abstract fun k(fragment: pd.b0_2)
    abstract fun l(fragment: ib.v_2)
    abstract fun m(fragment: he.k_2)
    abstract fun n(fragment: pe.e_2)
    abstract fun o(fragment: bc.r_2)
    abstract fun p(fragment: pd.K_2)
    abstract fun q(fragment: le.u_2)
    abstract fun r(fragment: vd.t_2)
    abstract fun s(fragment: Oc.d_2)
    abstract fun t(fragment: Zb.n_2)
    abstract fun u(fragment: kd.b_2)
    abstract fun v(fragment: Ec.c_2)
    abstract fun w(fragment: nd.l_2)
    abstract fun x(fragment: Tb.g_2)
    abstract fun y(fragment: dc.c_2)
    abstract fun z(fragment: uc.c_2)

    override fun inject(optionDialog2: OptionDialog2) = Q(optionDialog2)

    override fun inject(screenCaptureDialog: ScreenCaptureDialog) {
        if (screenCaptureDialog is MessageCaptureDialog) d(screenCaptureDialog)
    }
}

/** ServiceC. */
abstract class T_2 : ServiceComponent, GeneratedComponent {
    abstract fun a(service: MyFirebaseMessagingService)
}

/** ViewModelC: holds the view-model map HiltViewModelFactory reads. */
abstract class V_2 : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint
