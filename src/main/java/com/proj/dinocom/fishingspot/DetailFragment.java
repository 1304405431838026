/*
 * Builds the read-only detail screen for one entry, whose data comes from a Bundle held by the
 * hosting activity rather than from fragment arguments. onCreateView reads the Bundle's strings,
 * inflates fragment_detail, copies the values into its text views and starts three Picasso image
 * loads from the server. The fragment can only run inside a Lihat activity.
 */
package com.proj.dinocom.fishingspot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class DetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Picasso gets the application context rather than the activity; getActivity() is non-null
        // here because onCreateView runs only while the fragment is attached.
        Context context = getActivity().getApplicationContext();

        // The cast throws ClassCastException under any host other than Lihat. Bundle.getString
        // returns null for a missing key.
        Bundle datas = ((Lihat)getActivity()).getDatas();
        String nama = datas.getString("nama");
        String tipe = datas.getString("tipe");
        String buka = datas.getString("buka");
        String tgl_event = datas.getString("tgl_event");
        String alamat = datas.getString("alamat");
        String catatan = datas.getString("catatan");
        String gbr1 = datas.getString("gbr1");
        String gbr2 = datas.getString("gbr2");
        String gbr3 = datas.getString("gbr3");
        String rating = datas.getString("rating");
        String lati = datas.getString("lati");
        String longi = datas.getString("longi");
        String tgl_post = datas.getString("tgl_post");
        String user = datas.getString("user");
        String pass = datas.getString("pass");

        View root = inflater.inflate(R.layout.fragment_detail, container, false);

        TextView txnamaonmap = root.findViewById(R.id.tx_namaonmap);
        TextView txtipe = root.findViewById(R.id.tx_tipe);
        TextView txbuka = root.findViewById(R.id.tx_buka);
        TextView txtgl_event = root.findViewById(R.id.tx_tgl_event);
        TextView txalamat = root.findViewById(R.id.tx_alamat);
        TextView txcatatan = root.findViewById(R.id.tx_cacatan);
        TextView txtgl_post = root.findViewById(R.id.tx_tgl_post);
        TextView txuser = root.findViewById(R.id.tx_user);

        txnamaonmap.setText(nama);
        txtipe.setText(tipe);
        txbuka.setText(buka);
        txalamat.setText(alamat);
        txcatatan.setText(catatan);
        // A missing tgl_post or user is concatenated as the text "null", not skipped.
        txtgl_post.setText("tanggal : " + tgl_post);
        txuser.setText("diposting oleh : " + user);
        // tgl_event must be present, since isEmpty on a null value throws. When it is empty, the
        // view keeps whatever text the layout gives it.
        if (!tgl_event.isEmpty()){
            txtgl_event.setText("Tanggal : " +tgl_event);
        }

        ImageView vpgbr1 = root.findViewById(R.id.view_gbr1);
        // The URL is the server root plus "img/", the image name and ".jpg", so gbr1 "a1" loads
        // IP_SERVER + "img/a1.jpg". NO_CACHE and NO_STORE make Picasso neither read nor fill its
        // memory cache, so an image replaced under the same name is not served from memory.
        Picasso.with(context).load(AppConfig.IP_SERVER + "img/" + gbr1 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(vpgbr1);
        ImageView vpgbr2 = root.findViewById(R.id.view_gbr2);
        Picasso.with(context).load(AppConfig.IP_SERVER + "img/" + gbr2 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(vpgbr2);
        ImageView vpgbr3 = root.findViewById(R.id.view_gbr3);
        Picasso.with(context).load(AppConfig.IP_SERVER + "img/" + gbr3 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(vpgbr3);
        return root;

    }

}
