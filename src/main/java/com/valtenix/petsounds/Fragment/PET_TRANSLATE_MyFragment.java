/*
 * Shows a cat or dog "translator" screen, chosen by the key argument, with one record button for
 * the pet and one for the human. Holding a button starts a microphone recording on the first move
 * event, and updateVisualizer polls its amplitude every 40 ms into that side's visualizer until
 * the finger lifts. A long enough hold either plays a random clip from the catvoice or dogvoice
 * asset folder (human button) or shows a random entry of PET_TRANSLATE_StartScreen.nameliset (pet
 * button), while a short hold shows a message that hides itself after a delay. The static
 * mediaPlayer is shared with recplay, which toggles replay of the clip at clipIndex, and
 * recordingSide routes Wavview, releaseRecorder and updateVisualizer to one of the two
 * visualizers.
 */
package com.valtenix.petsounds.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valtenix.petsounds.PET_TRANSLATE_HelperResizer;
import com.valtenix.petsounds.R;
import com.valtenix.petsounds.RecordView.VisualizerView;
import com.valtenix.petsounds.heypets.PET_TRANSLATE_StartScreen;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class PET_TRANSLATE_MyFragment extends Fragment {
    View v;
    TextView textView;
    /**
     * Set from System.currentTimeMillis on ACTION_DOWN and on ACTION_UP or ACTION_CANCEL. Their
     * difference is the hold time that is compared with 3000 ms for the human button and 4000 ms
     * for the pet button, and both are reset to 0 after a short hold.
     */
    private long firstTime = 0;
    private long secondTime = 0;
    ImageView recplay, petrecord, humanrecord;
    /**
     * Index into cataudio or dogaudio of the clip last started by a long human hold, and the clip
     * the recplay button replays. It starts at 0, but recplay stays hidden until a long human hold
     * has set this.
     */
    int clipIndex;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_RECORD_AUDIO = 1;
    VisualizerView visualizerpet, visualizerhuman;
    /**
     * Filled in onViewCreated with the bare file names that the asset manager lists under catvoice
     * and dogvoice. Callers build the asset path by putting the folder name and a slash in front.
     */
    ArrayList<String> cataudio = new ArrayList<>();
    ArrayList<String> dogaudio = new ArrayList<>();
    Context appContext;
    /**
     * Milliseconds between two amplitude polls in updateVisualizer.
     */
    public static final int REPEAT_INTERVAL = 40;
    TextView pettext, humantext, petnametext;
    /**
     * Folder that Wavview writes its recording into. onViewCreated picks it by API level and
     * creates it if it is missing.
     */
    File audioDirTemp;
    private MediaRecorder recorder = null;
    /**
     * True only after recorder.start() has returned. updateVisualizer keeps polling only while it
     * is true, Wavview builds a new recorder only while it is false, and releaseRecorder clears
     * it.
     */
    private boolean isRecording = false;
    private boolean doubleBackToExitPressedOnce;
    private Handler mHandler = new Handler();
    /**
     * This player is static and shared by every instance. recplay treats null as "nothing
     * playing", and the completion listeners release it and set it back to null.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    public static final String DIRECTORY_NAME_TEMP = "AudioTemp";
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            doubleBackToExitPressedOnce = false;
        }
    };
    String key, recordingSide;
    PET_TRANSLATE_MyFragment context;
    ConstraintLayout rel_8, rel_9;
    /**
     * Carries the updateVisualizer polls. releaseRecorder removes pending callbacks from this
     * handler, so the polls must be posted here and nowhere else.
     */
    private Handler handler = new Handler();
    private Handler myhandler;
    private MediaRecorder myAudioRecorder;


    /**
     * For the framework when it recreates the fragment: key comes back from the arguments.
     */
    public PET_TRANSLATE_MyFragment() {
    }

    /**
     * key selects the cat or dog behaviour. Only "cat" is matched exactly, and every other value
     * gives the dog screens. It is also kept in the arguments, which outlive a recreation.
     */
    public PET_TRANSLATE_MyFragment(String key) {

        this.key = key;
        Bundle arguments = new Bundle();
        arguments.putString("key", key);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // Reading key back from the arguments lets a recreated instance, built with the
        // no-argument constructor, get the value the one-argument constructor stored. Arguments
        // holding "key" are therefore required here.
        appContext = getContext();
        key = getArguments().getString("key");
        return inflater.inflate(R.layout.fragment_, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        v = view;
        textView = view.findViewById(R.id.pettohuman);
        pettext = view.findViewById(R.id.pettext);
        humantext = view.findViewById(R.id.humantext);
        petnametext = view.findViewById(R.id.petnametext);
        recplay = view.findViewById(R.id.recplay);
        humanrecord = view.findViewById(R.id.humanrecord);
        petrecord = view.findViewById(R.id.petrecord);
        visualizerpet = view.findViewById(R.id.visualizerpet);
        visualizerhuman = view.findViewById(R.id.visualizerhuman);
        rel_8 = view.findViewById(R.id.rel_8);
        rel_9 = view.findViewById(R.id.rel_9);
        PET_TRANSLATE_HelperResizer.setSize(rel_8, 460, 825);
        PET_TRANSLATE_HelperResizer.setSize(rel_9, 460, 825);
        PET_TRANSLATE_HelperResizer.setSize(recplay, 101, 101);
        PET_TRANSLATE_HelperResizer.setSize(humanrecord, 170, 170, true);
        PET_TRANSLATE_HelperResizer.setSize(petrecord, 170, 170, true);
        PET_TRANSLATE_HelperResizer.setSize(humantext, 460, 168);
        PET_TRANSLATE_HelperResizer.setSize(pettext, 460, 168);

        // Asks for RECORD_AUDIO before any hold can start a recorder. visibilitygone then hides
        // both result texts, the replay button and both visualizers, so the screen opens empty.
        requestAudioPermissions();
        visibilitygone();
        AssetManager assetManager = getContext().getAssets();

        // All three listings run before anything is copied, so an IOException from any of them
        // leaves both cataudio and dogaudio empty. Only the root listing is checked for null.
        try {
            String[] files = assetManager.list("");
            String[] catVoiceFiles = assetManager.list("catvoice");
            String[] dogVoiceFiles = assetManager.list("dogvoice");
            if (files != null) {
                for (int j = 0; j < catVoiceFiles.length; j++) {
                    cataudio.add(catVoiceFiles[j]);
                }
                for (int j = 0; j < dogVoiceFiles.length; j++) {
                    dogaudio.add(dogVoiceFiles[j]);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Up to Android 10 (API 29) the folder sits at the root of external storage, and on later
        // versions it sits under the public Music directory. The result of mkdirs is not checked.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            audioDirTemp = new File(Environment.getExternalStorageDirectory() + "/" + DIRECTORY_NAME_TEMP);
            if (!audioDirTemp.exists()) {
                audioDirTemp.mkdirs();
            }
        } else {
            audioDirTemp = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MUSIC + File.separator + "/" + DIRECTORY_NAME_TEMP)));
            if (!audioDirTemp.exists()) {
                audioDirTemp.mkdirs();
            }
        }


        myhandler = new Handler();

        // Builds the asset path from key and clipIndex and hands it to recplay, which starts
        // playback when no player exists and stops it otherwise.
        recplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (key.equals("cat")) {
                    recplay("catvoice/" + cataudio.get(clipIndex));
                } else {
                    recplay("dogvoice/" + dogaudio.get(clipIndex));
                }

            }
        });


        myAudioRecorder = new MediaRecorder();


        // "cat" gives the cat background and label. Every other key falls to the dog branch below.
        if (key.equals("cat")) {
            rel_9.setBackgroundResource(R.drawable.cat2);
            textView.setText("PET_TRANSLATE_Cat to human");

            humanrecord.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Set first because Wavview, releaseRecorder and updateVisualizer all choose
                    // the pet or human visualizer from recordingSide.
                    recordingSide = "human";
                    final int action = motionEvent.getAction();
                    // Runs on every touch event, including moves. A new hold therefore hides old
                    // results and stops whatever the shared player is playing.
                    visibilitygone();
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    // Recording starts with the first move, not on the down event. Wavview does
                    // nothing further while isRecording is true, so repeated moves only keep the
                    // visualizer shown.
                    if (action == MotionEvent.ACTION_MOVE) {
                        Wavview();
                    }
                    if (action == MotionEvent.ACTION_DOWN) {

                        firstTime = System.currentTimeMillis();
                        // Releases any recorder left from an earlier hold before timing a new one.
                        releaseRecorder();

                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        // The recorder is stopped before the hold is measured, so a clip that
                        // plays next never overlaps the recording.
                        releaseRecorder();
                        secondTime = System.currentTimeMillis();
                        Log.d("milix", "onTouch: " + secondTime + "::" + firstTime);
                        // Example: down at 10000 and up at 13500 gives 3500, which plays a clip.
                        // Up at 12000 gives 2000, which shows the "too short" message instead.
                        if (secondTime - firstTime >= 3000) {
                            Random random = new Random();
                            // nextInt(32) yields 0..31, which is used as an index into cataudio.
                            // The catvoice folder must therefore list at least 32 files.
                            int t = random.nextInt((31 - 0) + 1) + 0;
                            // This replaces the shared static player. The previous one was
                            // stopped at the top of this handler and is released here.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = new MediaPlayer();
                            try {
                                // Shows the pause icon and the replay button. It also saves the
                                // index so that tapping recplay while this clip plays stops it,
                                // through recplay's else branch.
                                recplay.setImageResource(R.drawable.pause);
                                recplay.setVisibility(View.VISIBLE);
                                clipIndex = t;
                                final AssetFileDescriptor fd = getContext().getAssets().openFd("catvoice/" + cataudio.get(t));
                                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                                // The descriptor can be closed once setDataSource has returned,
                                // because the player keeps its own reference to the data.
                                fd.close();
                                // prepare is synchronous and runs on the UI thread, so the clip is
                                // ready before start.
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                                // On completion the play icon comes back, and the player is
                                // released and set to null. A later recplay tap then creates a
                                // fresh player instead of stopping a finished one.
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        recplay.setImageResource(R.drawable.play);
                                        mp.release();
                                        mediaPlayer = null;
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Resets the timestamps, shows the message, and humantextgone hides it
                            // again 3000 ms later.
                            firstTime = 0;
                            secondTime = 0;
                            humantext.setVisibility(View.VISIBLE);
                            humantext.setText("Oops... time was too short.");
                            humantextgone();
                        }


                        return false;
                    }
                    return false;
                }

            });
            petrecord.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    recordingSide = "pet";
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    // Shown on every touch event of this button, moves included, just like the
                    // permission check on the next line.
                    Toast.makeText(getContext(), "cat-human", Toast.LENGTH_SHORT).show();
                    requestAudioPermissions();
                    visibilitygone();
                    int action = motionEvent.getActionMasked();
                    if (action == MotionEvent.ACTION_MOVE) {
                        Wavview();
                    }
                    if (action == MotionEvent.ACTION_DOWN) {

                        firstTime = System.currentTimeMillis();
                        releaseRecorder();

                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        releaseRecorder();
                        secondTime = System.currentTimeMillis();
                        // The pet button needs a longer hold than the human button. Example: a
                        // 3500 ms hold plays a clip on the human side but gives "too short" here.
                        if (secondTime - firstTime >= 4000) {
                            pettext.setVisibility(View.VISIBLE);
                            Random random = new Random();
                            // nextInt(32) yields 0..31, the indexes of the 32 entries of
                            // PET_TRANSLATE_StartScreen.nameliset.
                            int t = random.nextInt((31 - 0) + 1) + 0;
                            pettext.setText(PET_TRANSLATE_StartScreen.nameliset.get(t));

                        } else {
                            firstTime = 0;
                            secondTime = 0;
                            pettext.setVisibility(View.VISIBLE);
                            pettext.setText("Oops... time was too short.");
                            // pettextgone hides this message 2500 ms later.
                            pettextgone();
                        }
                        return false;
                    }
                    return false;
                }

            });
        } else {
            // Dog branch: its touch listeners match the cat ones, apart from the label text, the
            // dog background and the clip folder.
            rel_9.setBackgroundResource(R.drawable.dog2);
            textView.setText("PET_TRANSLATE_Dog to human");
            petnametext.setText(getResources().getString(R.string.dogtohuman));
            humanrecord.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    recordingSide = "human";

                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    visibilitygone();
                    int action = motionEvent.getActionMasked();
                    if (action == MotionEvent.ACTION_MOVE) {
                        Wavview();
                    }
                    if (action == MotionEvent.ACTION_DOWN) {

                        firstTime = System.currentTimeMillis();
                        releaseRecorder();

                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        releaseRecorder();
                        secondTime = System.currentTimeMillis();
                        if (secondTime - firstTime >= 3000) {
                            Random random = new Random();
                            // nextInt(33) yields 0..32 here, which is used as an index into
                            // dogaudio. The dogvoice folder must therefore list at least 33 files
                            // for every draw to find an entry.
                            int t = random.nextInt((32 - 0) + 1) + 0;
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = new MediaPlayer();
                            try {
                                recplay.setImageResource(R.drawable.pause);
                                recplay.setVisibility(View.VISIBLE);
                                clipIndex = t;
                                final AssetFileDescriptor fd = getContext().getAssets().openFd("dogvoice/" + dogaudio.get(t));
                                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                                fd.close();
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        recplay.setImageResource(R.drawable.play);
                                        mp.release();
                                        mediaPlayer = null;
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            firstTime = 0;
                            secondTime = 0;
                            humantext.setVisibility(View.VISIBLE);
                            humantext.setText("Oops... time was too short.");
                            humantextgone();
                        }
                        return false;
                    }
                    return false;
                }
            });
            petrecord.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    recordingSide = "pet";
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                    requestAudioPermissions();
                    visibilitygone();
                    int action = motionEvent.getActionMasked();
                    if (action == MotionEvent.ACTION_MOVE) {
                        Wavview();
                    }
                    if (action == MotionEvent.ACTION_DOWN) {
                        firstTime = System.currentTimeMillis();
                        releaseRecorder();
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        releaseRecorder();
                        secondTime = System.currentTimeMillis();
                        if (secondTime - firstTime >= 4000) {
                            pettext.setVisibility(View.VISIBLE);
                            Random random = new Random();
                            // Same 0..31 range over nameliset as in the cat branch, so the result
                            // text does not depend on key.
                            int t = random.nextInt((31 - 0) + 1) + 0;
                            pettext.setText(PET_TRANSLATE_StartScreen.nameliset.get(t));

                        } else {
                            firstTime = 0;
                            secondTime = 0;
                            pettext.setVisibility(View.VISIBLE);
                            pettext.setText("Oops... time was too short.");
                            pettextgone();
                        }
                        return false;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only logs the current key.
        Log.e("TAG", "onResume: " + key);


    }

    /**
     * The recorder made in onViewCreated goes with the view that it was made for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        myAudioRecorder.release();
    }

    /**
     * When the permission is missing, both branches make the same request. The rationale branch
     * shows a toast first. When the permission is already granted, nothing happens.
     */
    private void requestAudioPermissions() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.RECORD_AUDIO)) {
                Toast.makeText(getContext(), "Please grant permissions to record audio", Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        MY_PERMISSIONS_RECORD_AUDIO);
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        MY_PERMISSIONS_RECORD_AUDIO);
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_RECORD_AUDIO: {
                // A grant needs no action. A denial, or an empty result such as a cancelled
                // request, shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(getContext(), "Permissions Denied to record audio", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * INVISIBLE keeps the two texts' layout space, while GONE takes the replay button and both
     * visualizers out of the layout.
     */
    public void visibilitygone() {
        humantext.setVisibility(View.INVISIBLE);
        pettext.setVisibility(View.INVISIBLE);
        recplay.setVisibility(View.GONE);
        visualizerpet.setVisibility(View.GONE);
        visualizerhuman.setVisibility(View.GONE);
    }

    /**
     * Toggles playback of the asset at the given path. With no player it starts one and shows the
     * pause icon. Otherwise it stops the player, releases and drops it, and shows the play icon.
     */
    public void recplay(String path) {


        // A null player means nothing is playing, so a new one is created for the given asset path
        // and started. The completion listener sets the field back to null when the clip ends.
        if (mediaPlayer == null) {
            recplay.setImageResource(R.drawable.pause);

            try {
                mediaPlayer = new MediaPlayer();
                final AssetFileDescriptor fd = getContext().getAssets().openFd(path);
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
                mediaPlayer.prepare();
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        recplay.setImageResource(R.drawable.play);
                        mp.release();
                        mediaPlayer = null;
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {

            // Stopping by tap also releases and drops the player, so the next tap takes the branch
            // above and plays the clip from the start.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            recplay.setImageResource(R.drawable.play);
        }


    }

    public void pettextgone() {
        // The Handler is bound to the calling thread's looper, which is the UI thread for the
        // touch listeners. The text is made invisible 2500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pettext.setVisibility(View.INVISIBLE);
            }

        }, 2500);
    }

    public void humantextgone() {
        // Same as pettextgone, with a 3000 ms delay for the human text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                humantext.setVisibility(View.INVISIBLE);
            }

        }, 3000);
    }

    /**
     * Does nothing when there is no recorder. Otherwise it clears isRecording and removes any
     * pending updateVisualizer first, so that no poll calls getMaxAmplitude on a recorder that is
     * being released.
     */
    private void releaseRecorder() {
        if (recorder != null) {

            isRecording = false;
            handler.removeCallbacks(updateVisualizer);

            try {
                // stop() throws a RuntimeException if nothing was recorded
                if (recordingSide.equals("pet")) {
                    // The visualizer to clear is chosen from recordingSide. Each touch listener
                    // sets recordingSide before calling this, and this method reads it before the
                    // recorder is stopped.
                    visualizerpet.clear();
                } else visualizerhuman.clear();
                recorder.stop();
                recorder.reset();
            } catch (RuntimeException stopException) {
            } finally {
                // Runs whether or not stop threw, so the recorder is always released and set to
                // null, and Wavview can build a new one.
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * Deletes only plain files directly inside path and leaves subfolders alone. It returns true
     * in every case, including a missing folder, a null listing and failed deletes.
     */
    public static boolean deleteFilesInDir(File path) {

        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                return true;
            }
            for (int i = 0; i < files.length; i++) {
                if (!files[i].isDirectory()) {
                    files[i].delete();
                }
            }
        }
        return true;
    }

    /**
     * Shows the visualizer for the side in recordingSide and starts recording from the microphone
     * if no recording is running.
     */
    public void Wavview() {
        if (recordingSide.equals("pet")) {
            visualizerpet.setVisibility(View.VISIBLE);
        } else {
            visualizerhuman.setVisibility(View.VISIBLE);
        }
        if (!isRecording) {
            // A recorder left by a start that failed is released before the next one is built.
            releaseRecorder();
            // The setters follow the order MediaRecorder requires: audio source, then output
            // format, then encoder and output file, all before prepare. The recording is AMR-NB
            // audio in a 3GPP container.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioDirTemp + "/" + "audio_file" + ".mp3");
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            // If prepare or start throws, isRecording stays false and the recorder stays non-null.
            // The post below still runs, but updateVisualizer then returns without polling.
            try {
                recorder.prepare();
                recorder.start();
                isRecording = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            handler.post(updateVisualizer);
        }
    }

    /**
     * getMaxAmplitude gives the peak since the previous call, so each 40 ms poll adds the peak of
     * the last interval to the visualizer named by recordingSide. That is 25 samples a second. The
     * loop ends once isRecording is false or releaseRecorder removes the pending post.
     */
    Runnable updateVisualizer = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {

                int x = recorder.getMaxAmplitude();
                if (recordingSide.equals("pet")) {
                    visualizerpet.addAmplitude(x);
                    visualizerpet.invalidate();
                } else {
                    visualizerhuman.addAmplitude(x);
                    visualizerhuman.invalidate();
                }

                handler.postDelayed(this, REPEAT_INTERVAL);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only logs when the fragment becomes visible.
        if (isVisibleToUser) {
            // fragment visible
            Log.d("TAG", "onViewCreated:11 ");

        }
    }
}
