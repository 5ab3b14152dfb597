/*
 * Lets the user key in a licence plate one character per cell with an on-screen plate keyboard,
 * pick a plate colour, and submit the plate as a single car through CarQueryPresenter. Key presses
 * from PlateInputPresenter arrive in onKeyInput. That method fills cells left to right through
 * appendPlateChar or clears them right to left through deletePlateChar. The colour radio group
 * keeps plateColor current, and the code "4" (rb_green) also shows and accepts the sixth number
 * cell, so a plate must then be 8 characters instead of 7. When the presenter calls showCarsError,
 * the activity finishes with RESULT_OK and the plate in the "plate" extra.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;

import java.util.ArrayList;
import java.util.List;

import app.contract.CarQueryView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.CarQueryPresenter;
import app.util.PlateInputPresenter;

public class CarAddActivity extends BaseActivity implements PlateInputPresenter.PlateInputListener, CarQueryView {


    @BindView(R.id.tv_province)
    public TextView tv_province;
    @BindView(R.id.tv_province_type)
    public TextView tv_province_type;
    @BindView(R.id.tv_num1)
    public TextView tv_num1;
    @BindView(R.id.tv_num2)
    public TextView tv_num2;
    @BindView(R.id.tv_num3)
    public TextView tv_num3;
    @BindView(R.id.tv_num4)
    public TextView tv_num4;
    @BindView(R.id.tv_num5)
    public TextView tv_num5;
    @BindView(R.id.tv_num6)
    public TextView tv_num6;
    @BindView(R.id.line_num6)
    public View line6;

    @BindView(R.id.cb_new_energy)
    public CheckBox cb_new_energy;

    /**
     * Created in initPlateInput rather than bound from the layout. appendPlateChar,
     * deletePlateChar and the back and title handlers all dereference it, so they need
     * initUiAndListener to have run first.
     */
    public PlateInputPresenter plateInput;
    public CarQueryPresenter carPresenter;

    @BindView(R.id.gr_car_type)
    public RadioGroup gr_car_type;
    @BindView(R.id.rb_bule)
    public RadioButton rb_bule;
    @BindView(R.id.rb_yellow)
    public RadioButton rb_yellow;
    @BindView(R.id.rb_white)
    public RadioButton rb_white;
    @BindView(R.id.rb_black)
    public RadioButton rb_black;
    @BindView(R.id.rb_green)
    public RadioButton rb_green;
    /**
     * Colour code kept in step with the radio group by onPlateColorChanged. "0" matches rb_bule,
     * which initUiAndListener checks at start. Only "4" changes the required plate length and
     * enables the sixth cell.
     */
    public String plateColor = "0";
    public boolean newEnergy = false;
    /**
     * Assembled by onClick and read again by showCarsError when it hands the plate back to the
     * caller.
     */
    public String plateNumber = "";

    @Override
    public int getLayout() {
        return R.layout.activity_car_add;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the activity component from the application component and an ActivityModule for
        // this activity, then injects into this activity.
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showEmptyCars() {

    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> cars) {

    }

    @Override
    public void showCarsError() {
        // Returns the plate last assembled in onClick to the starting activity under the "plate"
        // extra, then closes.
        Intent intent = new Intent();
        intent.putExtra("plate", plateNumber);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRetry() {
        navigateToLogin();
    }

    @Override
    public void initUiAndListener() {
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> {
            onTitleClick(v);
        });
        // Plate input must exist before the delayed default fill below, which goes through
        // appendPlateChar and so through plateInput.
        initPlateInput();

        carPresenter.attachView(this);

        cb_new_energy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onNewEnergyChecked(buttonView, isChecked);
        });
        findViewById(R.id.activity_car_add).setOnClickListener(v -> {
            onPageClick(v);
        });

        findViewById(R.id.ll_plate).setOnClickListener(v -> {
            onPlateClick(v);
        });

        // The Handler is created on this thread's looper. After 300 ms it pre-fills the province
        // and letter cells, and initPlateInput has already run by then.
        new Handler().postDelayed(() -> {
            fillDefaultPlate();
        }, 300);

        // The listener is registered before the check below, so checking rb_bule runs
        // onPlateColorChanged, which sets plateColor to "0" and hides the sixth cell.
        gr_car_type.setOnCheckedChangeListener((group, checkedId) -> {
            onPlateColorChanged(group, checkedId);
        });
        rb_bule.setChecked(true);
    }

    @OnClick(R.id.btn_quick_add)
    public void onClick() {
        // Concatenates the seven fixed cells. Empty cells add nothing, so a partly filled plate
        // comes out shorter than 7 and is rejected below.
        this.plateNumber = tv_province.getText().toString() + tv_province_type.getText().toString() + tv_num1.getText().toString() + tv_num2.getText().toString() + tv_num3.getText().toString() + tv_num4.getText().toString() + tv_num5.getText().toString();
        if ("4".equalsIgnoreCase(plateColor)) {
            plateNumber += tv_num6.getText().toString();
        }
        // Example: with colour "0" and all seven cells filled, the plate is 7 characters and is
        // submitted. Colour "4" also needs the sixth cell, for 8 characters. Anything else shows
        // the error toast.
        if ("4".equalsIgnoreCase(plateColor) && plateNumber.length() == 8) {
            submitPlate(plateNumber);
        } else if (!"4".equalsIgnoreCase(plateColor) && plateNumber.length() == 7) {
            submitPlate(plateNumber);
        } else {
            showToast("请输入正确的车牌号码");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the view attached in initUiAndListener; this runs after super.onDestroy.
        carPresenter.detachView();
    }

    @Override
    public void showActivities(ArrayList<QueryActivityByOrgIdRespnse.DataBean> activities) {

    }

    /**
     * The title tap acts like back. It first closes the plate keyboard if that is showing, so only
     * a second tap leaves the screen.
     */
    private void onTitleClick(View v) {
        if (plateInput.isKeyboardShown()) {
            // 点标题头收起车牌输入键盘
            plateInput.hideKeyboard();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) in both branches, so default handling never also
        // finishes the activity. With the keyboard open, the first press only hides it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (plateInput.isKeyboardShown()) {
                plateInput.hideKeyboard();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onNewEnergyChecked(CompoundButton buttonView, boolean isChecked) {

        // Turning the option on shows the sixth cell and its underline. Turning it off hides the
        // cell and clears its text, so a stale character is not appended later.
        newEnergy = isChecked;
        if (isChecked) {
            cb_new_energy.setText("切换普通车牌");
            tv_num6.setVisibility(View.VISIBLE);
            line6.setVisibility(View.VISIBLE);
        } else {
            cb_new_energy.setText("切换新能源车牌");
            tv_num6.setVisibility(View.GONE);
            line6.setVisibility(View.GONE);
            tv_num6.setText(null);
        }
    }

    private void onPageClick(View v) {
        //点空白地方收起车牌输入键盘
        plateInput.hideKeyboard();
    }

    private void onPlateClick(View v) {
        plateInput.showKeyboard();
    }

    private void fillDefaultPlate() {
        appendPlateChar("冀");
        appendPlateChar("G");
    }

    private void onPlateColorChanged(RadioGroup group, int checkedId) {
        // Each button is tested in turn instead of switching on checkedId. The group allows one
        // checked button, so at most one branch assigns plateColor.
        if (rb_bule.isChecked()) {
            plateColor = "0";
        }
        if (rb_yellow.isChecked()) {
            plateColor = "1";
        }
        if (rb_white.isChecked()) {
            plateColor = "2";
        }
        if (rb_black.isChecked()) {
            plateColor = "3";
        }
        // Leaving green clears the sixth cell, so a plate typed as green and then switched drops
        // back to 7 characters.
        if (rb_green.isChecked()) {
            plateColor = "4";
            tv_num6.setVisibility(View.VISIBLE);
            line6.setVisibility(View.VISIBLE);
        } else {
            tv_num6.setVisibility(View.GONE);
            line6.setVisibility(View.GONE);
            tv_num6.setText(null);
        }
    }

    public final void submitPlate(String plate) {
        // Looks only between the first and last characters; for a 7-character plate that is
        // indices 1 to 5. If any of the three listed characters appears there, submission stops
        // with a toast. onClick only calls this with 7 or 8 characters, so the substring bounds
        // are valid.
        if (plate.substring(1, plate.length() - 1).contains("学") || plate.substring(1, plate.length() - 1).contains("警") || plate.substring(1, plate.length() - 1).contains("挂")) {
            showToast("请输入正确车牌");
            return;
        }
        // Wraps the plate and current colour code in a one-element list, the shape bindCars takes,
        // and sends it with the "00" code.
        List<CarQueryResponse.DataBean> carNumberList = new ArrayList<>();
        CarQueryResponse.DataBean carrr = new CarQueryResponse.DataBean();
        carrr.setCarNumber(plate);
        carrr.setCarNumberColor(plateColor);
        carNumberList.add(carrr);
        carPresenter.bindCars(carNumberList, "00");
    }

    /**
     * 填入车牌字符
     */
    public final void appendPlateChar(String c) {
        // Fills the first empty cell in fixed order, province first. Filling the province also
        // sets provinceFilled on plateInput and refreshes its keys. When every allowed cell is
        // full the character is dropped, and the sixth cell counts only while plateColor is "4".
        if (TextUtils.isEmpty(tv_province.getText().toString())) {
            tv_province.setText(c);
            plateInput.provinceFilled = true;
            plateInput.refreshKeys();
        } else if (TextUtils.isEmpty(tv_province_type.getText().toString())) {
            tv_province_type.setText(c);
        } else if (TextUtils.isEmpty(tv_num1.getText().toString())) {
            tv_num1.setText(c);
        } else if (TextUtils.isEmpty(tv_num2.getText().toString())) {
            tv_num2.setText(c);
        } else if (TextUtils.isEmpty(tv_num3.getText().toString())) {
            tv_num3.setText(c);
        } else if (TextUtils.isEmpty(tv_num4.getText().toString())) {
            tv_num4.setText(c);
        } else if (TextUtils.isEmpty(tv_num5.getText().toString())) {
            tv_num5.setText(c);
        } else if ("4".equalsIgnoreCase(plateColor)&&TextUtils.isEmpty(tv_num6.getText().toString())) {
            tv_num6.setText(c);
        }
    }

    /**
     * 删除车牌字符
     */
    public final void deletePlateChar() {
        // Mirror of appendPlateChar: clears the last non-empty cell, checking the sixth cell only
        // for colour "4". Clearing the province resets provinceFilled and refreshes the keys. With
        // every cell empty, nothing happens.
        if ("4".equalsIgnoreCase(plateColor)&&!TextUtils.isEmpty(tv_num6.getText().toString())) {
            tv_num6.setText(null);
        } else if (!TextUtils.isEmpty(tv_num5.getText().toString())) {
            tv_num5.setText(null);
        } else if (!TextUtils.isEmpty(tv_num4.getText().toString())) {
            tv_num4.setText(null);
        } else if (!TextUtils.isEmpty(tv_num3.getText().toString())) {
            tv_num3.setText(null);
        } else if (!TextUtils.isEmpty(tv_num2.getText().toString())) {
            tv_num2.setText(null);
        } else if (!TextUtils.isEmpty(tv_num1.getText().toString())) {
            tv_num1.setText(null);
        } else if (!TextUtils.isEmpty(tv_province_type.getText().toString())) {
            tv_province_type.setText(null);
        } else if (!TextUtils.isEmpty(tv_province.getText().toString())) {
            tv_province.setText(null);
            plateInput.provinceFilled = false;
            plateInput.refreshKeys();
        }
    }

    @Override
    public void onKeyInput(boolean isDelete, String tag) {
        // Callback from PlateInputPresenter. isDelete selects removal; otherwise tag is the
        // pressed key's character.
        if (isDelete) {
            deletePlateChar();
        } else {
            // 车牌中不使用字母 I 和 O
            if("I".equalsIgnoreCase(tag)||"O".equalsIgnoreCase(tag)) {

            }else{
                appendPlateChar(tag);
            }
        }
    }

    public final void initPlateInput() {

        /*车牌输入辅助功能*/
        plateInput = new PlateInputPresenter(this);

        // Prepares and shows the keyboard and registers this activity as listener. It then repeats
        // prepare and show once if the helper still reports the keyboard hidden.
        plateInput.prepare();
        plateInput.showKeyboard();

        plateInput.setListener(this);

        if (!plateInput.isKeyboardShown()) {
            plateInput.prepare();
            plateInput.showKeyboard();
        }
    }
}
