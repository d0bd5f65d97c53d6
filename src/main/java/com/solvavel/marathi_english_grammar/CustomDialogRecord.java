/*
 * Lets the user record their own voice for one entry, play it back, delete it, and hear the
 * entry's text spoken by the text-to-speech engine. onCreate reads the entry's header text, id and
 * category from the record preferences and derives one file path from category and id under audio1
 * on external storage. The record, play and delete handlers rebuild that same path. The four image
 * buttons form a small state machine: with no file only Record is enabled, with a file Record,
 * Play and Delete are, and while recording only Stop is. Recording() enters the recording state,
 * and Stop or detaching the dialog ends it.
 */
package com.solvavel.marathi_english_grammar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class CustomDialogRecord extends Dialog implements MediaPlayer.OnCompletionListener{
    public Activity c;
    public Dialog d;
    public Button yes, btnStopPlay;
    public Button no;
    private MediaPlayer mp;
    private ImageView btnPlay, btnRecordStart, btnRecordStop, btnDelete, btnHear;
    TextToSpeech textToSpeech;
    /**
     * result holds the setLanguage return code once the speech engine has initialised; the Hear
     * button checks it before speaking.
     */
    int result,theme_dialog;
    /**
     * flag tells whether the latest Recording() call got through start().
     */
    boolean flag = false;
    private TextView mRecordStatus;
    private MediaPlayer mPlayer;
    private MediaRecorder mMediaRecorder;
    private File outfile = null;
    private File recordingFile;
    TextView header;
    long id;
    String sp = "";
    Intent i;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    String category;

    public CustomDialogRecord(Activity a) {
        super(a);
        this.c = a;

    }
    Boolean buttonflag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_record);
        // Missing keys fall back to an empty header, id 0 and category grammar, so with nothing
        // stored the file is audio1/grammar0.wav.
        SharedPreferences sharedPreferences = c.getSharedPreferences("record",Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("header","");
        id = sharedPreferences.getLong("id",0);
        category = sharedPreferences.getString("category","grammar");
        // Initialisation is asynchronous. onInit sets the device's default locale as the language,
        // and a failed start only shows a toast.
        textToSpeech = new TextToSpeech(c, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status == TextToSpeech.SUCCESS){
                    result = textToSpeech.setLanguage(Locale.getDefault());
                }else {
                    Toast.makeText(getContext(), "Feature not Supported in Your Android Device", Toast.LENGTH_LONG).show();
                }
            }
        });

        header = (TextView)findViewById(R.id.data);
        header.setText(data);
        mp = new MediaPlayer();
        btnRecordStart = (ImageView) findViewById(R.id.btnRecord);
        btnRecordStop = (ImageView) findViewById(R.id.btnStop);
        btnPlay = (ImageView) findViewById(R.id.btnPlay);
        btnDelete = (ImageView) findViewById(R.id.btnDelete);
        btnHear = (ImageView)findViewById(R.id.btnHear);
        // The file name is category followed by id, e.g. category grammar and id 12 give
        // audio1/grammar12.wav under the external storage root.
        recordingFile = new File(Environment.getExternalStorageDirectory()
                + "/audio1/" + category + id + ".wav");
        // An existing recording enables Play and Delete. Record is enabled in both branches and
        // Stop in neither, since nothing is being recorded yet.
        if (recordingFile.exists()) {
            btnRecordStart.setImageResource(R.drawable.recordbtn);
            btnRecordStart.setEnabled(true);
            btnRecordStop.setImageResource(R.drawable.stopbtn_disable);
            btnRecordStop.setEnabled(false);

            btnDelete.setImageResource(R.drawable.deletebtn);
            btnDelete.setEnabled(true);

            btnPlay.setImageResource(R.drawable.playbtn);
            btnPlay.setEnabled(true);
        } else {
            btnRecordStart.setImageResource(R.drawable.recordbtn);
            btnRecordStart.setEnabled(true);
            btnRecordStop.setImageResource(R.drawable.stopbtn_disable);
            btnRecordStop.setEnabled(false);

            btnDelete.setImageResource(R.drawable.deletebtn_disable);
            btnDelete.setEnabled(false);

            btnPlay.setImageResource(R.drawable.playbtn_disable);
            btnPlay.setEnabled(false);
        }

        btnRecordStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The file is checked again at each tap, since a recording may have been made
                    // or deleted after the dialog opened.
                    recordingFile = new File(Environment.getExternalStorageDirectory()
                            + "/audio1/" + category + id + ".wav");

                    if (recordingFile.exists()) {
                        // Recording onto an existing file replaces it, so the user confirms first.
                        // Yes calls Recording(); No cancels and leaves Stop disabled.
                        AlertDialog.Builder alert = new AlertDialog.Builder(c);
                        alert.setTitle("Record");
                        alert.setMessage("This will replace the last recording. Are you sure you want to continue?");
                        alert.setIcon(android.R.drawable.ic_dialog_alert);
                        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {

                                Recording();

                            }
                        });


                        alert.setNegativeButton(android.R.string.no,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                        btnRecordStop.setImageResource(R.drawable.stopbtn_disable);
                                        btnRecordStop.setEnabled(false);

                                        dialog.cancel();
                                    }
                                });

                        alert.setIcon(android.R.drawable.ic_dialog_alert);
                        alert.show();
                    } else {
                        Recording();

                    }

            }
        });



        btnRecordStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stop is enabled only while a recording runs, as a recorder that fails to start
                    // is released and Stop disabled again.
                    mMediaRecorder
                            .stop();
                    // The recorder is released and cleared after stopping, so a later Recording()
                    // builds a new one and onDetachedFromWindow finds nothing left to stop.
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                    Toast.makeText(c, "Recording Stop..", Toast.LENGTH_SHORT)
                            .show();

                    // Back to the idle state with a file: Record, Delete and Play enabled, Stop
                    // disabled.
                    btnRecordStop.setImageResource(R.drawable.stopbtn_disable);
                    btnRecordStop.setEnabled(false);

                    btnRecordStart.setImageResource(R.drawable.recordbtn);
                    btnRecordStart.setEnabled(true);

                    btnDelete.setImageResource(R.drawable.deletebtn);
                    btnDelete.setEnabled(true);

                    btnPlay.setImageResource(R.drawable.playbtn);
                    btnPlay.setEnabled(true);

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Toast.makeText(c, "Play", Toast.LENGTH_SHORT).show();
                System.out.println("sp value : "+Environment.getExternalStorageDirectory()
                        + "/audio1/" + category + id + ".wav");
                // The button toggles: a tap during playback stops it, and any other tap reloads
                // the file and plays it from the start.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                else
                {
                    try {
                        // reset returns the player to the idle state that setDataSource requires
                        // after an earlier play or stop. prepare then loads the file synchronously
                        // before start.
                        mp.reset();
                        mp.setDataSource(Environment.getExternalStorageDirectory()
                                + "/audio1/" + category + id + ".wav");
                        mp.prepare();
                        mp.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A missing or unreadable file makes setDataSource or prepare throw
                        // IOException, which is reported as a toast.
                        Toast.makeText(c, "Not able to play!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(c);

                alert.setTitle("Delete");
                alert.setMessage("Are you sure?");

                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int whichButton)
                    {
                        try {
                            File f = new File(Environment.getExternalStorageDirectory()
                                    + "/audio1/" + category + id + ".wav");
                            // File.delete reports failure through its boolean result, not an
                            // exception. Play and Delete are disabled after the call, matching the
                            // no-file state.
                            f.delete();

                            btnDelete.setImageResource(R.drawable.deletebtn_disable);
                            btnDelete.setEnabled(false);

                            btnPlay.setImageResource(R.drawable.playbtn_disable);
                            btnPlay.setEnabled(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                alert.setNegativeButton(android.R.string.no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which)
                            {

                                // Cancelling keeps the file. Stop is already disabled whenever
                                // Delete can be tapped, so this keeps that state.
                                btnRecordStop.setEnabled(false);
                                btnRecordStop.setImageResource(R.drawable.stopbtn_disable);

                                dialog.cancel();
                            }
                        });

                alert.setIcon(android.R.drawable.ic_dialog_alert);
                alert.show();
            }
        });


        btnHear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A language code of LANG_NOT_SUPPORTED or LANG_MISSING_DATA shows a toast.
                // Otherwise the header text is spoken, and QUEUE_FLUSH drops any speech still
                // queued, so repeated taps restart it rather than stacking.
                if(buttonflag){
                if(result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA){
                    Toast.makeText(getContext(),"Feature not Supported in Your Android Device", Toast.LENGTH_LONG).show();

                }else {
                    textToSpeech.speak(header.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }}}
        });
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Frees the player's native resources once a track finishes.
        mp.stop();
        mp.release();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Playback is stopped so audio does not continue after the dialog closes.
        if (mp.isPlaying()) {
            mp.stop();
        }
        dismiss();


    }


    public void Recording(){
        Toast.makeText(c, "Recording started..", Toast.LENGTH_SHORT).show();

        try {
            // The buttons move to the recording state first; the failure branch at the end
            // restores Record and Stop if the recorder never starts.
            btnRecordStart.setImageResource(R.drawable.recordbtn_disable);
            btnRecordStart.setEnabled(false);

            btnRecordStop.setImageResource(R.drawable.stopbtn);
            btnRecordStop.setEnabled(true);

            btnDelete.setImageResource(R.drawable.deletebtn_disable);
            btnDelete.setEnabled(false);

            btnPlay.setImageResource(R.drawable.playbtn_disable);
            btnPlay.setEnabled(false);

            // The storage state is read once and compared with MEDIA_MOUNTED before any path is
            // used.
            String state = Environment.getExternalStorageState();

            mMediaRecorder = new MediaRecorder();
            // Clearing flag on each call makes the check at the end reflect only this attempt.
            flag = false;

            try {
                // An IOException from these checks is caught just below. prepare then still runs
                // on a recorder with no source set, and that fails with IllegalStateException,
                // which the outer catch logs; the recorder is then released below.
                if (!state.equals(Environment.MEDIA_MOUNTED)) {
                    throw new IOException(
                            "SD Card is not mounted.  It is "
                                    + state
                                    + ".");
                }

                // make sure the directory we plan to store the recording in
                // exists
                File directory = new File(
                        Environment
                                .getExternalStorageDirectory()
                                .getAbsolutePath()
                                + "/audio1/" + category + id + ".wav")
                        .getParentFile();
                if (!directory.exists()
                        && !directory.mkdirs()) {
                    throw new IOException(
                            "Path to file could not be created.");
                }

                // outfile resolves to the same category-plus-id path built elsewhere, e.g.
                // audio1/grammar12.wav.
                File folder = new File(Environment.getExternalStorageDirectory(), "/audio1/");
                outfile = new File(folder, category+id+".wav");
                System.out.println("outfile : "+outfile.getAbsolutePath());
                // MediaRecorder needs this order: audio source, then output format, then encoder
                // and output file, all before prepare. The content is MPEG-4 with AAC audio,
                // written under the .wav name the other handlers use.
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mMediaRecorder.setOutputFile(outfile.getAbsolutePath());

            } catch (IOException e) {
                e.printStackTrace();
            }

            // flag turns true only when prepare and start both return without throwing.
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            flag = true;

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A recorder that failed to start is released and the buttons go back, so the user can
        // record again.
        if (!flag) {
            mMediaRecorder.release();
            mMediaRecorder = null;
            Toast.makeText(c, "Not able to record!", Toast.LENGTH_SHORT).show();
            btnRecordStart.setImageResource(R.drawable.recordbtn);
            btnRecordStart.setEnabled(true);
            btnRecordStop.setImageResource(R.drawable.stopbtn_disable);
            btnRecordStop.setEnabled(false);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping and then shutting down frees the text-to-speech engine bound in onCreate.
        if(textToSpeech != null){
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // A recording still running is stopped, so its file is finished and the microphone freed.
        if (mMediaRecorder != null) {
            // stop throws RuntimeException when no audio was captured, for example if the dialog
            // closes right after start. It is caught so that release still runs.
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }
}
