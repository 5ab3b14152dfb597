/*
 * Ten injection methods that FragmentComponent implements, one per fragment type; the parameter
 * type decides which presenters and adapter a fragment receives.
 */
package app.di;

import com.sysavex.tianshui.ui.fragment.FrgParkListOne;
import com.sysavex.tianshui.ui.fragment.FrgParkListTwo;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordBack;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordFinish;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordParking;
import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordBackForScan;
import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordParkingForScan;

import app.card.CardMineNowFragment;
import app.card.CardMineOldFragment;
import app.card.NearByMapFragment;

public interface FragmentInjector{

    /**
     * Takes a NearByMapFragment, whose location and park presenters FragmentComponent sets.
     */
    void injectSettingsFragment(NearByMapFragment fragment);

    /**
     * CardMineOldFragment and CardMineNowFragment each get a presenter plus an adapter.
     */
    void injectPayFragment(CardMineOldFragment fragment);

    void injectLoginFragment(CardMineNowFragment fragment);

    void injectParkListTwo(FrgParkListTwo fragment);

    void injectParkRecordParkingForScan(Frg_ParkRecordParkingForScan fragment);

    void injectRecordFinish(FrgParkRecordFinish fragment);

    void injectRecordBack(FrgParkRecordBack fragment);

    void injectRecordParking(FrgParkRecordParking fragment);

    /**
     * FragmentComponent also exposes this one as a public inject overload.
     */
    void injectRecordBackForScan(Frg_ParkRecordBackForScan fragment);

    void injectParkListOne(FrgParkListOne fragment);

}
