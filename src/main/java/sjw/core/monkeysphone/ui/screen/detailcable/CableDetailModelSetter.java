package sjw.core.monkeysphone.ui.screen.detailcable;

import D9.BadgeBinding;

/**
 * CableDetailActivity 내부 필드를 직접 설정하기 위한 클래스
 */
public abstract class CableDetailModelSetter
{
	/**
	 * Sets badgeBinding directly. Nothing else on the activity is touched.
	 */
	public static void injectBadgeBinding(CableDetailActivity activity, BadgeBinding badgeBinding)
	{
		activity.badgeBinding = badgeBinding;
	}
}
