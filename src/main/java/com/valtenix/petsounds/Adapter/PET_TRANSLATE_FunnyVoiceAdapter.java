/*
 * Lists cat or dog sound rows, each with a picture and a name, and plays the row's sound from
 * assets when it is tapped. key chooses the asset folders: "cat" uses catimage and catvoice, and
 * any other value uses dogimage and dogvoice. One static MediaPlayer is shared by all instances,
 * so starting a sound stops and releases whatever played before. pos marks the row shown as
 * playing. The tap handler and the completion listener change it and call notifyItemChanged, so
 * onBindViewHolder redraws the mute and unmute icons.
 */
package com.valtenix.petsounds.Adapter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtenix.petsounds.Interface.onItemClick;
import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.heypets.PET_TRANSLATE_StartScreen;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PET_TRANSLATE_FunnyVoiceAdapter extends RecyclerView.Adapter<PET_TRANSLATE_FunnyVoiceAdapter.voiceholder> {

        Context context;
        /**
         * Names are read from the start screen's static list when the adapter is created and
         * indexed by the same position as voiceimagelist, so the list must be at least as long as
         * that one.
         */
        ArrayList<String> nameliset = PET_TRANSLATE_StartScreen.nameliset;
       /**
        * Static, so a sound started from one adapter instance is stopped by a tap in any other.
        */
       public static MediaPlayer mediaPlayer;
        ArrayList<String> voicenamelist;
        ArrayList<String> voiceimagelist;
        String key;
        /**
         * -1 means no row is marked as playing.
         */
        int pos =-1;
        onItemClick onItemClick;

    public PET_TRANSLATE_FunnyVoiceAdapter(Context context, ArrayList<String> voicenamelist,ArrayList<String> voiceimagelist,String key) {
        this.context =context;
        this.voicenamelist=voicenamelist;
        this.voiceimagelist=voiceimagelist;
        this.key=key;

    }

    @NonNull
    @Override
    public voiceholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.funnyvoice_row, parent, false);
        return new voiceholder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull voiceholder holder, int position) {

        AssetManager assetManager = context.getAssets();
        InputStream ims = null;
        // If the asset cannot be opened, the trace is printed and ims stays null.
        try {
            if (key.equals("cat")){
                 ims = assetManager.open("catimage/" + voiceimagelist.get(position));
            }
            else{
                 ims = assetManager.open("dogimage/" + voiceimagelist.get(position));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bitmap is decoded on the calling thread during each bind, then given to Glide as an
        // in-memory Bitmap.
        Bitmap bitmap = BitmapFactory.decodeStream(ims);
        try {
            // Closing is safe once decoding has finished, because the Bitmap already holds the
            // pixels.
            if (ims != null) ims.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Glide.with(context).load(bitmap).into(holder.voiceimage);

        // For example, pos 3 gives row 3 the mute icon and every other row unmute.
        if(pos != -1 && pos == position){
            holder.funnyplay.setImageResource(R.drawable.mute);
        }else {
            holder.funnyplay.setImageResource(R.drawable.unmute);
        }

        holder.voicename.setText(nameliset.get(position));


        holder.rowlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and releases the earlier player before a new one replaces it.
                if(mediaPlayer != null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();

                try{
                    AssetFileDescriptor afd;
                    if (key.equals("cat")){
                         afd = context.getAssets().openFd("catvoice/"+voicenamelist.get(position));

                    }else {
                         afd = context.getAssets().openFd("dogvoice/"+voicenamelist.get(position));

                    }

                    Log.e("TAG", "onClick: "+voicenamelist.get(position) );
                    // Start offset and length select the asset's bytes inside the shared
                    // descriptor. afd can be closed once setDataSource has it, and prepare runs
                    // synchronously before start.
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mediaPlayer.prepare();
                    mediaPlayer.start();

                }catch (IOException e){
                    e.printStackTrace();
                }

                // On natural completion pos is cleared and the row is redrawn with the unmute
                // icon.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        pos = -1;
                        holder.funnyplay.setImageResource(R.drawable.unmute);
                        notifyItemChanged(position);

                    }
                });

                // A second tap on the playing row starts a fresh player, then pauses it at once
                // and clears pos. For example, tap row 2 (pos -1 becomes 2), then tap row 2 again
                // (pos becomes -1, icon unmute).
                if(pos == position){
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    pos = -1;
                }else{

                    // temp keeps the previously playing row so its icon can be reset. For example,
                    // with pos 1, tapping row 4 sets pos to 4 and redraws row 1, then row 4.
                    int temp = pos;
                    pos = holder.getAdapterPosition();
                    if (temp != -1) {
                        notifyItemChanged(temp);
                    }
                }


                // Redraws the tapped row so its icon follows the new pos.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }



    @Override
    public int getItemCount() {
        return voiceimagelist.size();
    }


    public class voiceholder extends RecyclerView.ViewHolder {

                ImageView voiceimage ,funnyplay;
                TextView voicename;
                RelativeLayout rowlay,imglay;
        public voiceholder(@NonNull View itemView) {
            super(itemView);

            voiceimage= itemView.findViewById(R.id.voiceimage);
            voicename = itemView.findViewById(R.id.voicename);
            rowlay = itemView.findViewById(R.id.funntrowlay);
            funnyplay = itemView.findViewById(R.id.funnyplay);
            imglay = itemView.findViewById(R.id.imglay);

           // Resize All Elements
            PET_TRANSLATE_HelperResizer.getheightandwidth(context);
            PET_TRANSLATE_HelperResizer.setSize(imglay,219,219);
            PET_TRANSLATE_HelperResizer.setSize(funnyplay,87,87);
            PET_TRANSLATE_HelperResizer.setSize(rowlay,1080,279);
        }
    }
}
