/*
 * Builds the read-only detail screen for one shop. It reads its values from a Bundle owned by the
 * hosting LihatToko activity, fills the text views of fragment_detail_toko and loads three images
 * from the server. It follows the same steps as DetailFragment, with a phone field in place of the
 * opening and event-date fields.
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

public class Detail_TokoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity().getApplicationContext();

        // The cast fails under any other host activity. A key missing from the Bundle yields null,
        // which setText shows as empty.
        Bundle datas = ((LihatToko)getActivity()).getDatas();
        String nama = datas.getString("nama");
        String tipe = datas.getString("tipe");
        String telp = datas.getString("telp");
        String alamat = datas.getString("alamat");
        String catatan = datas.getString("catatan");
        String gbr1 = datas.getString("gbr1");
        String gbr2 = datas.getString("gbr2");
        String gbr3 = datas.getString("gbr3");
        String tgl_post = datas.getString("tgl_post");
        String user = datas.getString("user");

        View root = inflater.inflate(R.layout.fragment_detail_toko, container, false);

        TextView txnamaonmap = root.findViewById(R.id.tx_namaonmap);
        TextView txtipe = root.findViewById(R.id.tx_tipe);
        TextView txtelp = root.findViewById(R.id.tx_telp);
        TextView txalamat = root.findViewById(R.id.tx_alamat);
        TextView txcatatan = root.findViewById(R.id.tx_cacatan);
        TextView txtgl_post = root.findViewById(R.id.tx_tgl_post);
        TextView txuser = root.findViewById(R.id.tx_user);

        txnamaonmap.setText(nama);
        txtipe.setText(tipe);
        txtelp.setText(telp);
        txalamat.setText(alamat);
        txcatatan.setText(catatan);
        // A missing tgl_post or user appears as the text "null" after the label.
        txtgl_post.setText("tanggal : " + tgl_post);
        txuser.setText("diposting oleh : " + user);

        ImageView vpgbr1 = root.findViewById(R.id.view_gbr1);
        // Each image URL is IP_SERVER + "img/" + name + ".jpg", so gbr1 "t7" loads
        // ".../img/t7.jpg". Both memory-cache reading and storing are turned off.
        Picasso.with(context).load(AppConfig.IP_SERVER + "img/" + gbr1 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(vpgbr1);
        ImageView vpgbr2 = root.findViewById(R.id.view_gbr2);
        Picasso.with(context).load(AppConfig.IP_SERVER + "img/" + gbr2 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(vpgbr2);
        ImageView vpgbr3 = root.findViewById(R.id.view_gbr3);
        Picasso.with(context).load(AppConfig.IP_SERVER + "img/" + gbr3 + ".jpg").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(vpgbr3);
        return root;

    }

}
