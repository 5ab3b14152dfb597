/*
 * Lists place results (LocationInfo) with their title and address, and starts navigation from a
 * fixed start point to the result the user taps. A tap on a row's navigation area goes through
 * startRoute to planRoute, which hands a two-node route, start then destination, to the navigation
 * SDK. The SDK reports progress as messages to a main-thread Handler. That handler shows toasts
 * and, on status 8000, opens DemoGuideQueryActivity and removes its own request. The start
 * coordinates are fixed at construction, so every route this adapter plans begins there.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.sysavex.tianshui.bean.LocationInfo;
import com.sysavex.tianshui.ui.navi.DemoGuideQueryActivity;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

public class NaviRouteAdapter extends RecyclerView.Adapter<NaviRouteAdapter.RouteViewHolder> {

    public Context context;
    public List<LocationInfo> locations = new ArrayList<>();

    /**
     * The origin for every planned route, given once in the constructor.
     */
    public Double startLatitude;
    public Double startLongitude;

    public NaviRouteAdapter(Context context, Double startLatitude, Double startLongitude) {
        this.context = context;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
    }

    /**
     * The caller's list becomes the backing list, and all rows are redrawn.
     */
    public void setLocations(List<LocationInfo> locations) {
        clearLocations();
        this.locations = locations;
        notifyDataSetChanged();
    }

    public void clearLocations() {
        locations.clear();
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RouteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.query_map_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        LocationInfo info = locations.get(position);
        holder.title.setText(info.getTitle());
        holder.address.setText(info.getAddress());
        // Only the navigation area starts routing; a tap on the row as a whole is routed to the
        // static onNavigationClick.
        holder.navLayout.setOnClickListener(v -> onItemClick(info, v));
        holder.rootView.setOnClickListener(NaviRouteAdapter::onNavigationClick);
    }

    public static void onNavigationClick(View  v) {

    }

    private void onItemClick(LocationInfo info, View view) {
        startRoute(info);
    }

    /**
     * Public entry point for starting navigation to a location; it delegates to planRoute.
     */
    public final void startRoute(LocationInfo info) {
        planRoute(info);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    /**
     * Holds the title, address and navigation-area views of query_map_item. navLayout is the tap
     * target that starts routing.
     */
    public class RouteViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView address;
        public LinearLayout navLayout;
        public View rootView;

        public RouteViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            title = rootView.findViewById(R.id.tv_name);
            address = rootView.findViewById(R.id.tv_add_name);
            navLayout = rootView.findViewById(R.id.img_daohang);
        }
    }

    public final void planRoute(LocationInfo info) {
        // Node order matters: index 0 is the constructor's start point, and index 1 is the tapped
        // destination.
        List<BNRoutePlanNode> sList = new ArrayList<>();
        BNRoutePlanNode sNode = new BNRoutePlanNode.Builder()
                .latitude(startLatitude)
                .longitude(startLongitude)
                .build();
        sList.add(sNode);
        BNRoutePlanNode eNode = new BNRoutePlanNode.Builder()
                .latitude(info.getLatitude())
                .longitude(info.getLonTitude())
                .build();
        sList.add(eNode);

        // The arguments 1 and null are passed through to the SDK unchanged. The Handler is bound
        // to the main looper, so every status callback runs on the UI thread, where toasts and
        // startActivity can be called directly.
        BaiduNaviManagerFactory
                .getRoutePlanManager()
                .routePlanToNavi(
                        sList, 1,
                        null, new Handler(Looper.getMainLooper()) {
                            // Route planning status codes reported by the navigation SDK
                            @Override
                            public void handleMessage(Message msg) {

                                switch (msg.what) {
                                    case 1000:
                                        Toast.makeText(context, "算路开始", Toast.LENGTH_SHORT).show();
                                        break;
                                    // On this status, msg.obj may carry a Bundle;
                                    // traffic_limit_info is read from it only when the Bundle is
                                    // present.
                                    case 1002:

                                        Toast.makeText(context, "算路成功", Toast.LENGTH_SHORT).show();
                                        // 躲避限行消息
                                        Bundle infoBundle = (Bundle) msg.obj;
                                        if (infoBundle != null) {
                                            String info = infoBundle.getString("traffic_limit_info");
                                            new StringBuilder().append("info = ").append(info);
                                        }

                                        break;
                                    // This is the only status that leaves the list. It opens the
                                    // guidance screen and then drops this handler's request from
                                    // the route plan manager.
                                    case 8000:
                                        Toast.makeText(context.getApplicationContext(), "算路成功准备进入导航", Toast.LENGTH_SHORT).show();

                                        Intent intent = new Intent(context, DemoGuideQueryActivity.class);
                                        context.startActivity(intent);

                                        BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                        break;
                                    // On this status, a toast is shown and nothing else is done.
                                    case 1003:
                                        Toast.makeText(context.getApplicationContext(), "算路失败", Toast.LENGTH_SHORT).show();

                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
    }
}
