/*
 * A programmatic loading dialog: builder() creates a tinted indeterminate spinner and a hidden
 * button inside a transparent vertical layout, then wraps them in a non-cancelable AlertDialog.
 * show() and dismiss() toggle the dialog and an isShowing flag. An optional OnDialogListener hears
 * show and dismiss events, and dismiss events carry whether dismiss() was called. A Handler-driven
 * runnable can step the spinner through five tints. Static accessors read the private state, but
 * each returns it only when a value from another helper class passes a comparison, and otherwise
 * returns null, false or 0.
 */
package com.vellarex.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;

import com.welvavan.beijuge.GuardHelper;

import ppp.ActivityHelper;
import ppp.ConfigGate;

import suqi.DebugSwitches;

/**
 * 自定义进度对话框，可设置取消按钮让用户取消操作
 *
 */
public class SimpleProgressDialog {
    /**
     * Read only through getEncodedData and getEncodedDataGuarded; builder() takes its colours and
     * label from DialogHelper.getShortTable() instead.
     */
    private static final short[] encodedData = {797, 774, 783, 890, 778, 856, 895, 23222, 25832, 1099, 1118, 1113, 1118, 1113, 1118, 1113};
  private Activity activity;
	private AlertDialog normalDialog;
  private ProgressBar progressBar;
  private Button button;
  /**
   * Only stored here and read back through getCancelable; builder() separately makes the
   * AlertDialog itself non-cancelable.
   */
  private boolean cancelable = true;
	private boolean isShowing = false;
	/**
	 * Starts true and is cleared by dismiss(); the dismiss listener reports its current value, so
	 * a dismissal not made through dismiss() reports true.
	 */
	private boolean isUserDissmisDialog = true;
	
	/**
	 * Creates no views, so builder() must run before show(), setButton() or dismiss() can act on
	 * the dialog.
	 */
	SimpleProgressDialog(Activity activity) {
		this.activity = activity;
        if (ActivityHelper.getGuardA() >= 0) {
            // Double.parseDouble throws NumberFormatException if the returned text is not numeric,
            // which would abort construction.
            double value = Double.parseDouble(DialogHelper.decodeString("iRDrGudijyjYbdzk"));
            System.out.println(value);
        }
	}

	/**
	 * Builds all views and the dialog, and returns this so setButton and setOnDialogListener can
	 * be chained after it.
	 */
	public SimpleProgressDialog builder() {
		Display display = activity.getWindowManager().getDefaultDisplay();  
		progressBar = new ProgressBar(activity);  
		// Takes table entries 0 to 7 as the colour string; Color.parseColor throws
		// IllegalArgumentException if that text is not a valid colour. SRC_ATOP keeps the
		// spinner's shape and replaces its colour.
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(DialogHelper.buildString(DialogHelper.getShortTable(), 0, 7, 830)),android.graphics.PorterDuff.Mode.SRC_ATOP);
		button = new Button(activity);
		button.setGravity(Gravity.CENTER);
		button.setWidth(LayoutParams.FILL_PARENT);
		button.setGravity(Gravity.CENTER);
		button.setText(DialogHelper.buildString(DialogHelper.getShortTable(), 7, 2, 2400));
		// Alpha 150 of 255 makes the button background partly see-through.
		button.getBackground().setAlpha(150);
		// GONE takes no layout space, so only the spinner shows until setButton makes the button
		// visible.
		button.setVisibility(View.GONE);
		
		LinearLayout linearLayout = new LinearLayout(activity);  
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(Gravity.CENTER);
		linearLayout.setBackgroundColor(Color.parseColor(DialogHelper.buildTableString(DialogHelper.getShortTable(), 9, 7, 1128)));
		// Alpha 0 makes the colour set just above fully transparent, so the spinner appears to
		// float over the dialog.
		linearLayout.getBackground().setAlpha(0);
     LayoutParams pLp = new LayoutParams(
    		 LayoutParams.FILL_PARENT,  
    		 LayoutParams.FILL_PARENT);  
     linearLayout.setLayoutParams(pLp);
     linearLayout.addView(progressBar);  
     linearLayout.addView(button);
     
     // Must come after addView, because the layout then supplies the spinner's LayoutParams;
     // called earlier, getLayoutParams would not hold the layout's params.
     ViewGroup.LayoutParams lp = progressBar.getLayoutParams();  
     // Width and height both use 15% of the display width, giving a square spinner; for example, a
     // 1080 px wide display gives 162 by 162 px.
     lp.width = (int) (display.getWidth() * 0.15);  
     lp.height = (int) (display.getWidth() * 0.15);  
     progressBar.setLayoutParams(lp);
     
     ViewGroup.LayoutParams lp2 = button.getLayoutParams();  
     lp2.width = LayoutParams.WRAP_CONTENT;  
     lp2.height = LayoutParams.WRAP_CONTENT;  
     button.setLayoutParams(lp2);
     
     normalDialog = new AlertDialog.Builder(activity).create(); 
     normalDialog.setView(linearLayout);
     // The back key and outside touches cannot close the dialog, so it closes only through
     // dismiss() or the button's own listener.
     normalDialog.setCancelable(false);
     normalDialog.setOnDismissListener(new AlertDialog.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
         if ( onDialogListener != null ){ onDialogListener.onProgressDialogDismiss(dialogInterface, isUserDissmisDialog); }
        }
     });
     normalDialog.setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
         // Padding is 2.5% of the display width, measured when the dialog appears; for example,
         // 1080 px gives 27 px on every side.
         int ellipsize_offset = (int)(activity.getWindowManager().getDefaultDisplay().getWidth() *0.025);
         linearLayout.setPadding(ellipsize_offset, ellipsize_offset, ellipsize_offset, ellipsize_offset);
         if ( onDialogListener != null ){
          onDialogListener.onProgressDialogShow(dialog);
         }
        }
     });
     
     return this;   
	 }
    /**
     * Safe to call before builder(), because the null check skips the dialog; isShowing is reset
     * only when a dialog exists.
     */
    public void dismiss() {
    
    if ( normalDialog != null ){
    	normalDialog.dismiss(); 
    	isShowing = false;
    }
    
    // Cleared after every call, even when there is no dialog, so later dismiss events report
    // false.
    isUserDissmisDialog = false;
    if (ActivityHelper.getGuardA() >= 0) {
        Double d = Double.valueOf(GuardHelper.decodeString("wDuZKAS3FUintn"));
        System.out.println(d);
    }
    }   

	public boolean isShowing(){
		return isShowing;
	}
	
	public boolean isUserDissmisDialog(){
		return isUserDissmisDialog;
	}

	/**
	 * 设置按钮的回调
	 * @param title 按钮文字
	 * @param listener 点击监听器
	 */
	public SimpleProgressDialog setButton(String title, final android.view.View.OnClickListener listener){
		// Needs builder() first, because button is null until then.
		button.setVisibility(View.VISIBLE);
		button.setText(title);
		button.setOnClickListener(listener);
		return this;
	}

	public void setCancelable(boolean cancel){
		cancelable = cancel;
	}

  /**
   * Index of the next tint applied by runnable_changeColor; it runs from 0 to 5.
   */
  int colorCase = 0;
  //回调接口，知道确定取消的状态
  private OnDialogListener onDialogListener;
    interface OnDialogButtonClickListener{
        void onButtonClick();
    }
    interface OnDialogListener {
        void onProgressDialogShow(DialogInterface dialog);
        void onProgressDialogDismiss(DialogInterface dialog, boolean isUserDismissDialog);
    }
    public void setOnDialogListener(OnDialogListener listener ){
        onDialogListener = listener;
    }
    /**
     * While true, runnable_changeColor keeps cycling tints; setting it false stops the cycle on
     * the next run.
     */
    boolean isSubing = false;
    private Handler handler_timer = new Handler();
    /**
     * Each run applies the tint for colorCase, increments it and reposts itself 1200 ms later.
     * Starting from 0 with isSubing true, tints 0 to 4 land at 0, 1.2, 2.4, 3.6 and 4.8 s, and the
     * run at 6.0 s sees 5 and stops.
     */
    Runnable runnable_changeColor = new Runnable() {
        public void run() {
            // Either exit resets colorCase to 0 so a later start begins at the first tint;
            // removeCallbacks drops any queued copy of this runnable.
            if (!isSubing || colorCase == 5 ) {
                colorCase = 0;
                handler_timer.removeCallbacks(this);
            }else{
            	
            	switch (colorCase) {
                case 0:
                 progressBar.getIndeterminateDrawable().setColorFilter(0xFFFF0DAE,PorterDuff.Mode.SRC_ATOP);
                 break;
                case 1:
                 progressBar.getIndeterminateDrawable().setColorFilter(0xFFC026B4,PorterDuff.Mode.SRC_ATOP);
                 break;
                case 2:
                 progressBar.getIndeterminateDrawable().setColorFilter(0xFF05BAB5,PorterDuff.Mode.SRC_ATOP);
                 break;
                case 3:
                 progressBar.getIndeterminateDrawable().setColorFilter(0xFF33A456,PorterDuff.Mode.SRC_ATOP);
                 break;
                case 4:
                 progressBar.getIndeterminateDrawable().setColorFilter(0xFF826E00,PorterDuff.Mode.SRC_ATOP);
                 break;
                default:
                 break;
                }
                colorCase ++;
                handler_timer.postDelayed(this ,1200);
            }
        }
    } ;
    /**
     * normalDialog is dereferenced without a null check, so builder() must have run or this throws
     * NullPointerException.
     */
    public void show() {
    	 normalDialog.show();
         isShowing = true;
         // Runs after the dialog is shown, so the print cannot affect whether the dialog appears.
         if (DebugSwitches.getDebugFlag() <= 0) {
             String s = DialogHelper.decodeString("VCqxbXr2vakYyfaaOU2Jk4Ko");
             System.out.println(s);
         }
    }

    // 带条件检查的静态访问方法
    public static OnDialogListener resolveDialogListener(Object obj) { return ConfigGate.getGateA() >= 0 ? resolveListenerOne(obj) : null; }
    /**
     * Each accessor casts its argument to SimpleProgressDialog, and a wrong type throws
     * ClassCastException. Each returns the field, or the result of the method it calls, only when
     * the static value it checks passes the comparison written in that method; otherwise it
     * returns null, false or 0.
     */
    public static Handler resolveHandler(Object obj) { return ActivityHelper.getGuardB() < 0 ? getHandlerTimer((SimpleProgressDialog) obj) : null; }
    public static ProgressBar resolveProgressBar(Object obj) { return ConfigGate.getGateA() > 0 ? getProgressBar((SimpleProgressDialog) obj) : null; }
    public static OnDialogListener getDialogListener(Object obj) { return GuardHelper.getGuardB() <= 0 ? ((SimpleProgressDialog) obj).onDialogListener : null; }
    public static AlertDialog getNormalDialog(Object obj) { return ActivityHelper.getGuardA() <= 0 ? ((SimpleProgressDialog) obj).normalDialog : null; }
    public static boolean isCancelableOf(Object obj) { return ConfigGate.getGateB() < 0 ? getCancelable((SimpleProgressDialog) obj) : false; }
    public static boolean isShowingState(Object obj) { return DialogHelper.getGuardD() < 0 ? ((SimpleProgressDialog) obj).isShowing : false; }
    public static AlertDialog getAlertDialog(Object obj) { return ConfigGate.getGateD() >= 0 ? DialogHelper.getAlertDialogOf((SimpleProgressDialog) obj) : null; }
    /**
     * Passes table and indices to ActivityHelper.buildString; decodeTableAlt differs only in
     * calling ConfigGate.buildString.
     */
    public static String decodeTable(Object table, int start, int end, int step) { return ActivityHelper.getGuardC() <= 0 ? ActivityHelper.buildString((short[]) table, start, end, step) : null; }
    public static Handler getTimerHandler(Object obj) { return GuardHelper.getGuardC() > 0 ? ActivityHelper.getHandlerOf((SimpleProgressDialog) obj) : null; }
    public static int getColorCase(Object obj) { return DialogHelper.getGuardD() < 0 ? ((SimpleProgressDialog) obj).colorCase : 0; }
    public static boolean getCancelable(Object obj) { return ConfigGate.getGateC() <= 0 ? ((SimpleProgressDialog) obj).cancelable : false; }
    public static boolean isShowingFlagChecked(Object obj) { return ConfigGate.getGateA() > 0 ? isShowingState((SimpleProgressDialog) obj) : false; }
    public static String decodeTableAlt(Object table, int start, int end, int step) { return ActivityHelper.getGuardC() <= 0 ? ConfigGate.buildString((short[]) table, start, end, step) : null; }
    /**
     * Same name as the instance field; this static overload is told apart by its Object parameter.
     */
    public static boolean isSubing(Object obj) { return GuardHelper.getGuardB() < 0 ? ((SimpleProgressDialog) obj).isSubing : false; }
    public static Handler getHandlerTimer(Object obj) { return GuardHelper.getGuardB() < 0 ? ((SimpleProgressDialog) obj).handler_timer : null; }
    public static boolean isShowingChecked(Object obj) { return ActivityHelper.getGuardC() <= 0 ? DialogHelper.isShowingOf((SimpleProgressDialog) obj) : false; }
    public static boolean checkSubingFlag(Object obj) { return ConfigGate.getGateD() > 0 ? ActivityHelper.checkSubingOf((SimpleProgressDialog) obj) : false; }
    public static Activity getActivity(Object obj) { return GuardHelper.getGuardC() > 0 ? ConfigGate.getActivityOf((SimpleProgressDialog) obj) : null; }
    public static boolean isUserDismiss(Object obj) { return GuardHelper.getGuardB() < 0 ? ((SimpleProgressDialog) obj).isUserDissmisDialog : false; }
    public static ProgressBar getProgressBar(Object obj) { return DialogHelper.getGuardD() <= 0 ? ((SimpleProgressDialog) obj).progressBar : null; }
    public static ProgressBar resolveProgressBarAlt(Object obj) { return ActivityHelper.getGuardC() <= 0 ? ActivityHelper.getProgressBarOf((SimpleProgressDialog) obj) : null; }
    public static OnDialogListener resolveListenerThree(Object obj) { return GuardHelper.getGuardB() < 0 ? resolveListenerFour(obj) : null; }
    public static OnDialogListener resolveListenerTwo(Object obj) { return ConfigGate.getGateD() >= 0 ? resolveListenerThree((SimpleProgressDialog) obj) : null; }
    /**
     * Returns the shared array itself, so changes made by a caller are seen by every later caller.
     */
    public static short[] getEncodedData() { return ConfigGate.getGateC() < 0 ? encodedData : null; }
    public static OnDialogListener resolveListenerFive(Object obj) { return ConfigGate.getGateC() <= 0 ? resolveDialogListener(obj) : null; }
    public static boolean isSubingGuarded(Object obj) { return ConfigGate.getGateB() <= 0 ? isSubing((SimpleProgressDialog) obj) : false; }
    public static Activity getActivityField(Object obj) { return DialogHelper.getGuardD() < 0 ? ((SimpleProgressDialog) obj).activity : null; }
    public static Activity resolveActivity(Object obj) { return ActivityHelper.getGuardB() < 0 ? getActivityField((SimpleProgressDialog) obj) : null; }
    public static boolean isSubingChecked(Object obj) { return ConfigGate.getGateD() > 0 ? GuardHelper.isSubingOf((SimpleProgressDialog) obj) : false; }
    public static short[] getEncodedDataGuarded() { return ConfigGate.getGateA() > 0 ? getEncodedData() : null; }
    public static Button getButtonField(Object obj) { return DialogHelper.getGuardD() < 0 ? ((SimpleProgressDialog) obj).button : null; }
    /**
     * Uses no instance; it returns GuardHelper.loadKeyBytes() or null.
     */
    public static short[] getKeyBytes() { return GuardHelper.getGuardC() > 0 ? GuardHelper.loadKeyBytes() : null; }
    public static Button resolveButton(Object obj) { return ConfigGate.getGateE() < 0 ? getButtonField((SimpleProgressDialog) obj) : null; }
    public static boolean checkDismissed(Object obj) { return ActivityHelper.getGuardC() < 0 ? ActivityHelper.checkDismissedOf((SimpleProgressDialog) obj) : false; }
    public static boolean isUserDismissChecked(Object obj) { return ConfigGate.getGateE() < 0 ? isUserDismiss((SimpleProgressDialog) obj) : false; }
    public static Button resolveButtonAlt(Object obj) { return ConfigGate.getGateD() > 0 ? DialogHelper.getButtonOf((SimpleProgressDialog) obj) : null; }
    public static int getColorCaseChecked(Object obj) { return ConfigGate.getGateD() >= 0 ? ActivityHelper.getColorCaseOf((SimpleProgressDialog) obj) : 0; }
    public static AlertDialog resolveAlertDialog(Object obj) { return ConfigGate.getGateE() <= 0 ? getNormalDialog((SimpleProgressDialog) obj) : null; }
    public static int resolveColorCase(Object obj) { return ConfigGate.getGateA() >= 0 ? getColorCase((SimpleProgressDialog) obj) : 0; }
    public static OnDialogListener resolveListenerFour(Object obj) { return ConfigGate.getGateA() > 0 ? getDialogListener((SimpleProgressDialog) obj) : null; }
    /**
     * End of the listener chain: resolveDialogListener calls resolveListenerOne, then Two, Three
     * and Four, and finally getDialogListener. The field comes back only if every check along the
     * way passes.
     */
    public static OnDialogListener resolveListenerOne(Object obj) { return DialogHelper.getGuardD() <= 0 ? resolveListenerTwo(obj) : null; }
}
