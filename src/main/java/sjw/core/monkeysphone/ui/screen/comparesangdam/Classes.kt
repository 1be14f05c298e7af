/*
 * Keeps the open compare screens in one shared map keyed by class, so each screen's getInstance()
 * returns its class's current instance or null; ActCompareTotal also holds a Retrofit its
 * members-injector sets.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam

import android.os.Bundle
import retrofit2.Retrofit
import sjw.core.monkeysphone.BaseActivity

/** A compare-consult screen: while one is open it is its kind's live instance (getInstance()). */
abstract class CompareScreen : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A second screen of the same class replaces the first in the map.
        live[javaClass] = this
    }

    override fun onDestroy() {
        // Two-argument remove drops the entry only if it is still this screen, so an older screen
        // destroyed after a newer one opened leaves the newer one registered.
        live.remove(javaClass, this)
        super.onDestroy()
    }

    companion object {
        val live = HashMap<Class<*>, CompareScreen>()
    }
}

class ActCompareSpec : CompareScreen() {
    companion object { @JvmStatic fun getInstance() = CompareScreen.live[ActCompareSpec::class.java] }
}
class ActCompareTotal : CompareScreen() {
    lateinit var retrofit: Retrofit
    companion object { @JvmStatic fun getInstance() = CompareScreen.live[ActCompareTotal::class.java] }
}
class ActCompareYogum : CompareScreen() {
    companion object { @JvmStatic fun getInstance() = CompareScreen.live[ActCompareYogum::class.java] }
}
/** Members-injector: sets the field the component injects. */
object ActCompareTotal_MembersInjector {
    @JvmStatic fun injectRetrofit(instance: ActCompareTotal, retrofit: Retrofit) { instance.retrofit = retrofit }
}
