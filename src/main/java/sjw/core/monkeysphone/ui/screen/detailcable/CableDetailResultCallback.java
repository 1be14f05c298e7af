/*
 * Handles the outcome of loading a cable line at a fixed index. A null result clears that line,
 * recalculates the plan, adjusts premium or linked sales states and may open a share-discount
 * dialog before refreshing the views. A non-null result is passed to the activity's error display
 * with its code and message.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.Gravity;
import android.widget.Toast;

import plan.PlanItem;
import plan.PlanLinker;
import plan.PremiumLabels;
import plan.PremiumPlan;
import plan.SalesState;

import dialog.LinkDialog;

import request.Requests.Callback;

import c7.ToastUtil;

import model.CableLoadResult;

class CableDetailResultCallback implements Callback
{
	final CableDetailActivity activity;
	final int index;
	
	CableDetailResultCallback(final CableDetailActivity activity, int index)
	{
		this.activity = activity;
		this.index = index;
	}

	/**
	 * Static bridge that lets code holding only this callback run the private discount adjustment.
	 */
	static void applyPremiumDiscount(CableDetailResultCallback callback, PlanItem cable, boolean isToast)
	{
		callback.applyPremiumDiscount(cable, isToast);
	}

	private  void applyPremiumDiscount(PlanItem cable, boolean isToast)
	{
		if (activity.detailModel.getPlan() instanceof PremiumPlan)
		{
			SalesState current = activity.detailModel.getPlan().getSalesState();
			SalesState next = ((PremiumPlan)activity.detailModel.getPlan()).resolveSalesState(true);
			
			// cable must be a PremiumPlan here, or the cast throws ClassCastException.
			if (((PremiumPlan)cable).isPremiumFamily())
			{
				String label = activity.detailModel.getPlan().getLabel();
				
				// For example, current PREMIUM_ALL and next ALL gives a toast, the total-discount
				// label, and the state becomes ALL. If current is not a premium state, no branch
				// fires and the plan keeps its own label.
				if (current == SalesState.PREMIUM_ALL && next != SalesState.PREMIUM_ALL)
				{
					ToastUtil.show(CableDetailActivity.getAppContext(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
					label = PremiumLabels.totalDiscountLabel();
				}
				else if (current == SalesState.PREMIUM_CONTRIBUTE && next != SalesState.PREMIUM_CONTRIBUTE)
				{
					ToastUtil.show(CableDetailActivity.getAppContext(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.");
					label = PremiumLabels.totalDiscountLabel();
				}
				else if (current == SalesState.PREMIUM_FLAT_RATE && next != SalesState.PREMIUM_FLAT_RATE)
				{
					ToastUtil.show(CableDetailActivity.getAppContext(), "요금제가 프리미엄 가족결합 조건에 충족되지 않아 정액결합할인으로 적용됩니다.");
					label = PremiumLabels.flatDiscountLabel();
				}
				
				// Checks the plan's label before it is overwritten, so a special label survives
				// any downgrade.
				if (PremiumLabels.isSpecialLabel(activity.detailModel.getPlan().getLabel()))
					label = PremiumLabels.specialLabel();
				
				activity.detailModel.getSummary().setPlanLabel(label);
				activity.detailModel.getPlan().setLabel(label);
				activity.detailModel.getPlan().setSalesState(next);
			}
			else
			{
				if (((PremiumPlan)activity.detailModel.getPlan()).isPremiumAvailable() && ((PremiumPlan)activity.detailModel.getPlan()).isPremiumFamily())
				{
					String label = PremiumLabels.isSpecialLabel(activity.detailModel.getPlan().getLabel()) ? PremiumLabels.specialLabel() : "프리미엄 가족결합";
					// Maps ALL, CONTRIBUTE and FLAT_RATE to their premium counterparts; any other
					// state is kept as it is.
					SalesState premiumNext = next == SalesState.ALL ? SalesState.PREMIUM_ALL : next == SalesState.CONTRIBUTE ? SalesState.PREMIUM_CONTRIBUTE : next == SalesState.FLAT_RATE ? SalesState.PREMIUM_FLAT_RATE : next;
					
					ToastUtil.show(CableDetailActivity.getAppContext(), "요금제가 조건이 충족되어 프리미엄 가족결합으로 적용됩니다.");
					
					activity.detailModel.getSummary().setPlanLabel(label);
					activity.detailModel.getPlan().setLabel(label);
					activity.detailModel.getPlan().setSalesState(premiumNext);
				}
			}
		}
		else if (activity.detailModel.getPlan() instanceof PlanLinker)
		{
			PlanLinker linker = (PlanLinker)activity.detailModel.getPlan();
			
			if (linker.isLinkEnabled())
			{
				SalesState current = linker.getSalesState();
				// Prefers ALL_IN_ONE when the linker supports it and the activity does not exclude
				// it; otherwise falls back to ALL.
				SalesState next = linker.supportsAllInOne() && !CableDetailActivity.isAllInOneExcluded(activity) ? SalesState.ALL_IN_ONE : SalesState.ALL;
				
				linker.setSalesState(next);
				
				if (isToast)
					CableDetailActivity.showSalesStateChange(activity, current, next);
			}
		}
	}
	
	@Override
	public void onResult(Object result)
	{
		CableLoadResult loadResult = (CableLoadResult)result;
		
		// Recorded before branching, so both success and error outcomes are stored for this index.
		CableDetailActivity.setLoadResult(activity, index, loadResult);
		
		if (loadResult == null)
		{
			activity.lineItems[index] = null;
			
			if (activity.detailModel.getPlan() != null)
			{
				// The item is read before the line is cleared and is then passed to the premium
				// adjustment.
				PlanItem cable = activity.detailModel.getPlan().getItem();

				activity.detailModel.getPlan().setLineItem(index, null);
				// Recalculate and refresh run before the premium check so the sales states reflect
				// the cleared line.
				activity.detailModel.getPlan().recalculate();
				activity.detailModel.getPlan().refresh();

				applyPremiumDiscount(cable, false);

				// Grows the local line array when the plan reports more lines than it can hold.
				if (activity.detailModel.getPlan().getLineCount() > activity.lineItems.length)
					activity.lineItems = activity.detailModel.getPlan().createLineItems(5);
				
				if (activity.detailModel.getPlan() instanceof PlanLinker && activity.detailModel.getPlan().getSalesState() == SalesState.SHARE)
				{
					int sumTotal = 0;
					// sumBase totals the members' discounts, and sumTotal totals the linker's
					// discount array.
					int sumBase = ((PlanLinker)activity.detailModel.getPlan()).sumMemberDiscount(activity.detailModel.getPlan().getMembers());
					
					for (int i = 0; i < ((PlanLinker)activity.detailModel.getPlan()).getDiscounts().length; i++)
						sumTotal += ((PlanLinker)activity.detailModel.getPlan()).getDiscounts()[i];
					
					// Adds 10% with integer division, for example 12,345 + 1,234 = 13,579.
					sumTotal = sumTotal + (sumTotal / 10);
					sumBase = sumBase + (sumBase / 10);
					
					// Rounds to a multiple of 5: remainders 3 and 4 go up, 0 to 2 go down, so
					// 13,579 becomes 13,580.
					sumTotal = sumTotal % 5 > 2 ? sumTotal + (5 - (sumTotal % 5)) : sumTotal - (sumTotal % 5);
					sumBase = sumBase % 5 > 2 ? sumBase + (5 - (sumBase % 5)) : sumBase - (sumBase % 5);
					
					// Then rounds to the nearest 10 through a float, so 13,575 becomes 1,357.5,
					// which rounds to 1,358 and gives 13,580.
					sumTotal = (int)(Math.round(((float)sumTotal / (float)10)) * 10.0F);
					sumBase = (int)(Math.round(((float)sumBase / (float)10)) * 10.0F);
					
					// Equal nonzero sums need nothing. Any other case opens the link dialog. A
					// larger base also shows a leftover-discount toast, and a zero base shows the
					// two-line minimum toast.
					if (sumBase == sumTotal && sumBase != 0)
						;
					else
					{
						if (sumBase > sumTotal)
							ToastUtil.show(CableDetailActivity.getAppContext(), "적용할 수 있는 모바일 할인액이 남아있습니다.\n월 할인액을 재설정해주세요.", Gravity.CENTER, Toast.LENGTH_LONG);
						else if (sumBase == 0)
							ToastUtil.show(CableDetailActivity.getAppContext(), "나눔할인은 모바일 2회선 이상 결합 시 할인 가능합니다.");
						
						LinkDialog.Builder builder = new LinkDialog.Builder((PlanLinker)activity.detailModel.getPlan());
						builder.setLinkGroup(CableDetailActivity.getLinkGroup(activity));
						// The title is empty when the model has no summary.
						builder.setTitle(activity.detailModel.getSummary() == null ? "" : activity.detailModel.getSummary().getTitle());
						builder.setJoinInfo(activity.detailModel.getJoinInfo());
						builder.setContractInfo(activity.detailModel.getContractInfo());
						builder.setDiscountInfo(activity.detailModel.getDiscountInfo());
						builder.setOptionInfo(activity.detailModel.getOptionInfo());
						
						LinkDialog linkDialog = (LinkDialog)builder.build();
						
						linkDialog.setLinkListener(new CableDetailLinkListener(this));
						
						linkDialog.show(activity.getSupportFragmentManager(), linkDialog.getClass().getSimpleName());
					}
				}
			}
			
			// Runs even when the plan is null, so the description and views always reflect the
			// cleared line.
			CableDetailActivity.setDescription(activity, activity.detailModel.hasSummary() ? activity.detailModel.getSummary().getDescription() : "");
			
			activity.refreshViews();
		}
		else
		{
			// The dialog callback wraps this callback so the error dialog can act on it.
			CableDetailActivity.showLoadError(activity, loadResult.getCode(), loadResult.getMessage(), new CableDetailDialogCallback(this));
		}
	}
}
