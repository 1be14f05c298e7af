package sjw.core.monkeysphone.ui.screen.comparesangdam

import retrofit2.Retrofit
import sjw.core.monkeysphone.BaseActivity

class ActCompareSpec : BaseActivity()
class ActCompareTotal : BaseActivity() {
    lateinit var retrofit: Retrofit
}
class ActCompareYogum : BaseActivity()
/** Members-injector: sets the field the component injects. */
object k_2 {
    @JvmStatic fun a(instance: ActCompareTotal, retrofit: Retrofit) { instance.retrofit = retrofit }
}
