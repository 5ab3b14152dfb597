/*
 * Each lifecycle step runs its hooks in a fixed order, and every hook has an empty default, so
 * getLayoutId is the only one a subclass must supply. The argument hooks run before inflation, so
 * no views exist yet when they run; the view hooks run after ButterKnife has bound the fields. The
 * fragment also offers toasts and one lazily made loading dialog, and its alias names all forward
 * to those same methods.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sysavex.tianshui.SampleApplication;
import com.sysavex.tianshui.ui.dialog.LoadingDialog;

import app.di.AppComponent;

/**
 * Base of the app's fragments. onCreateView injects, reads the arguments, inflates getLayoutId()
 * and binds it; onViewCreated sets the views up; onDestroyView clears them. Each step calls every
 * hook name the fragments override for it, so a fragment overrides whichever of them it uses.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView by ButterKnife.bind, then released and nulled in onDestroyView so the
     * bound fields don't outlive the view.
     */
    private Unbinder unbinder;
    /**
     * Made on the first showLoadingDialog and reused afterwards; onDestroyView does not reset it,
     * so later views of the fragment get the same dialog.
     */
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    // Injection hooks.
    public void injectDependencies() {
    }

    public void initInjector() {
    }

    public void injectComponent() {
    }

    public void inject() {
    }

    public void initInjection() {
    }

    // Argument hooks: each gets the bundle that newInstance() set with setArguments().
    public void readArguments(Bundle arguments) {
    }

    public void initData(Bundle arguments) {
    }

    public void onRestoreState(Bundle arguments) {
    }

    public void onPrepareData(Bundle arguments) {
    }

    public void parseArguments(Bundle arguments) {
    }

    public void initArguments(Bundle arguments) {
    }

    // View hooks: each gets the inflated root.
    public void initViews(View view) {
    }

    public void initView(View view) {
    }

    public void onViewInflated(View view) {
    }

    public void onViewCreated(View view) {
    }

    // Teardown hooks.
    public void clearViewCache() {
    }

    public void clearViews() {
    }

    public void onResetState() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        injectDependencies();
        initInjector();
        injectComponent();
        inject();
        initInjection();
        // This is null when the fragment was created without setArguments, so every argument hook
        // must accept a null bundle.
        Bundle arguments = getArguments();
        readArguments(arguments);
        initData(arguments);
        onRestoreState(arguments);
        onPrepareData(arguments);
        parseArguments(arguments);
        initArguments(arguments);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens right after inflation and before onViewCreated, so the view hooks
        // already see the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initView(view);
        onViewInflated(view);
        // This calls the one-argument hook, not this override; the two differ only by their
        // parameter list.
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        clearViews();
        onResetState();
        // The null check and reset make a repeated call harmless, so unbind runs at most once per
        // bind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public AppComponent getAppComponent() {
        // Goes through the SampleApplication singleton, which exists only after the application's
        // onCreate has run.
        return SampleApplication.getInstance().getApplicationComponent();
    }

    public AppComponent getApplicationComponent() {
        return getAppComponent();
    }

    public void showToast(String message) {
        // When the fragment is not attached to an activity, no toast is shown and nothing is
        // reported.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showShortToast(String message) {
        showToast(message);
    }

    public void showLoadingDialog() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            // The back key can close the dialog, but a touch outside it cannot.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void showDialogLoading() {
        showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        // Checking isShowing makes this do nothing when the dialog was never made or is already
        // closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideDialogLoading() {
        dismissLoadingDialog();
    }

    public void dismissProgressDialog() {
        dismissLoadingDialog();
    }

    public void dismissProgress() {
        dismissLoadingDialog();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
