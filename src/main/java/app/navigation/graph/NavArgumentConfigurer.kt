package app.navigation.graph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

// kind 0 makes popUpTo inclusive; every other kind declares a string navigation argument.
class NavArgumentConfigurer(arity: Int, val kind: Int) :
	Lambda<Unit>(arity), Function1<Any, Unit> {

	companion object {
		val popUpToInclusiveConfig = NavArgumentConfigurer(1, 0)
		val stringArgConfig = NavArgumentConfigurer(1, 1)
		val stringArgConfigAlt = NavArgumentConfigurer(1, 2)
		val stringArgConfigDefault = NavArgumentConfigurer(1, 3)
	}

	/**
	 * builder must match kind: kind 0 expects a PopUpToBuilder, the others a NavArgumentBuilder. A
	 * mismatch throws ClassCastException.
	 */
	override fun invoke(builder: Any) {
		when (kind) {
			0 -> (builder as PopUpToBuilder).inclusive = true
			else -> (builder as NavArgumentBuilder).type = NavType.StringType
		}
	}
}
