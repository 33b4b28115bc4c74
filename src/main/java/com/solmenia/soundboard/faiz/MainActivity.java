/*
 * Plays a fixed set of sound clips from on-screen buttons, and on a long press copies a clip to
 * external storage and makes it the default ringtone or notification sound. onCreate maps each
 * name in SOUNDS to a view id and a raw resource id and wires both listeners to each view.
 * onResume builds a fresh SoundPool and onPause releases it along with any MediaPlayer, so
 * playback relies on initSounds having run since the last pause. A click goes through play: the
 * first request for a clip starts loading it into the pool and plays it through MediaPlayer
 * meanwhile, and later requests play from the pool. At most MAX_CLIPS loaded clips stay in the
 * pool, and the least recently used one is evicted first.
 */
package com.solmenia.soundboard.faiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;

public class MainActivity extends Activity {
	private static final String TAG = "Soundboard";
	private static final String PACKAGE = "com.solmenia.soundboard.faiz";
	private static final String MEDIA_PATH = "soundboard";
	/**
	 * 5 * 4 * 1024 = 20480 bytes, the chunk size used when copying a raw resource to a file in
	 * setRingtone.
	 */
	private static final int BUFFER_SIZE = 5 * 4 * 1024;
	private static final int MAX_STREAMS = 3;
	private static final int MIN_SLEEP = 800;
	private static final int MAX_TRIES = 3;
	private static final int MAX_CLIPS = 10;

	/**
	 * Each name must exist both as a view id in the layout and as a raw resource, and the views'
	 * tags must equal these names, because the click handlers use the tag as the map key.
	 */
	private static final String[] SOUNDS = { "faiz_awake1",
			"faiz_awake2", "faiz_batch_mode", "faiz_beam1", "faiz_beam2",
			"faiz_beam3", "faiz_beam4", "faiz_check_xxx", "faiz_dial",
			"faiz_exceed_charge1", "faiz_exceed_charge2",
			"faiz_henshin_complete", "faiz_henshin_error",
			"faiz_henshin_standby", "faiz_henshin_wait",
			"faiz_hension_success", "faiz_information", "faiz_on",
			"faiz_press1", "faiz_press10", "faiz_press2", "faiz_press3",
			"faiz_press4", "faiz_press5", "faiz_press6", "faiz_press7",
			"faiz_press8", "faiz_press9", "faiz_ready", "faiz_ringtone",
			"faiz_startup", };

	private HashMap<String, Integer> mIdMap;
	private HashMap<String, Integer> mRawMap;
	private AudioManager mAudioManager;
	private MediaPlayer mPlayer;
	private SoundPool mSound;
	/**
	 * Maps a clip name to its SoundPool sample id, and keeps the entry even when loading failed.
	 */
	private HashMap<String, Integer> mSoundMap;
	/**
	 * Holds successfully loaded clip names in order of use, with the least recently used at the
	 * head.
	 */
	private LinkedList<String> mSoundQueue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so this call comes first.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		initResMap();
		initButtons();
	}

	@Override
	public void onResume() {
		super.onResume();
		initSounds();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mSound != null) {
			mSound.release();
			// Setting the field to null lets immediatePlay and a later pause skip releasing an
			// object that is already released.
			mSound = null;
		}

		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	public void initResMap() {
		mIdMap = new HashMap<String, Integer>();
		mRawMap = new HashMap<String, Integer>();
		for (int i = 0; i < SOUNDS.length; i++) {
			// getIdentifier returns 0 when no resource of that name and type exists.
			int resId = getResources().getIdentifier(SOUNDS[i], "id", PACKAGE);
			Log.d(TAG, "id " + SOUNDS[i] + " " + resId);
			mIdMap.put(SOUNDS[i], resId);

			resId = getResources().getIdentifier(SOUNDS[i], "raw", PACKAGE);
			Log.d(TAG, "raw " + SOUNDS[i] + " " + resId);
			mRawMap.put(SOUNDS[i], resId);
		}
	}

	public void initButtons() {
		for (int i = 0; i < SOUNDS.length; i++) {
			int resId = mIdMap.get(SOUNDS[i]);
			// If a name had no matching view, resId is 0, findViewById returns null and the next
			// line throws.
			View v = findViewById(resId);
			v.setOnClickListener(mOnClickListener);
			v.setOnLongClickListener(mOnLongClickListener);
		}
	}

	public void initSounds() {
		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Up to MAX_STREAMS (3) clips can sound at once on the music stream.
		mSound = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
		mSoundMap = new HashMap<String, Integer>();
		mSoundQueue = new LinkedList<String>();
		mPlayer = null;
	}

	/**
	 * Writes the clip to soundboard/<media>.mp3 under external storage, replacing any file already
	 * there. It then registers the file with the media store and sets it as the default for type.
	 * Copy errors surface as IOException to the caller.
	 */
	public void setRingtone(String media, int type) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		int resId = mRawMap.get(media);
		String name = media + ".mp3";

		InputStream is = getResources().openRawResource(resId);
		File path = new File(Environment.getExternalStorageDirectory(),
				MEDIA_PATH);
		File filename = new File(path, name);
		// If mkdirs fails, the FileOutputStream below throws FileNotFoundException, which is an
		// IOException.
		if (!path.exists()) {
			path.mkdirs();
		}
		try {
			FileOutputStream os = new FileOutputStream(filename);
			try {
				int len;
				while ((len = is.read(buffer)) > 0) {
					os.write(buffer, 0, len);
				}
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}

		ContentValues content = new ContentValues();
		content.put(MediaStore.MediaColumns.DATA, filename.getAbsolutePath());
		content.put(MediaStore.MediaColumns.TITLE, media);
		content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		content.put(MediaStore.Audio.Media.IS_ALARM, true);
		content.put(MediaStore.Audio.Media.IS_MUSIC, true);

		// getContentUriForPath picks the internal or external audio table from the file path.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(filename
				.getAbsolutePath());
		Uri newUri = getContentResolver().insert(uri, content);
		RingtoneManager.setActualDefaultRingtoneUri(this, type, newUri);
	}

	/**
	 * Returns true only on the first request for a name, even if that load failed. A failed load
	 * is recorded so it is not retried, but it is never queued and does not count toward
	 * MAX_CLIPS. Example: the 11th successful load makes the queue size 11, so the head is polled
	 * and unloaded.
	 */
	public boolean lazyLoad(String media) {
		boolean load = false;

		if (!mSoundMap.containsKey(media)) {
			int sid = mSound.load(this, mRawMap.get(media), 1);
			mSoundMap.put(media, sid);
			if (sid <= 0) {
				Log.e(TAG, "load media failed " + media);
			} else {
				mSoundQueue.offer(media);
			}
			load = true;

			// If there are too many audio clips in the pool we will remove
			// earliest used one. We allow up to MAX_CLIPS clips in the pool
			// at any time.
			if (mSoundQueue.size() > MAX_CLIPS) {
				String m = mSoundQueue.poll();
				int s = mSoundMap.get(m);
				mSoundMap.remove(m);
				mSound.unload(s);
			}
		} else {
			// We don't want to unload audio clip just because someone press on
			// a particular button too many times therefore we put this clip at
			// the end of the queue so it will be less likely to be load out.
			mSoundQueue.remove(media);
			mSoundQueue.offer(media);
		}

		return load;
	}

	public void immediatePlay(String media) {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		// If create fails it returns null and start throws, and play catches that and falls back
		// to the pool.
		mPlayer = MediaPlayer.create(this, mRawMap.get(media));
		mPlayer.start();
	}

	/**
	 * Returns 0 when the clip was started through MediaPlayer. Otherwise it returns the SoundPool
	 * stream id, which is 0 if all MAX_TRIES attempts failed.
	 */
	public int play(String media) {
		// Try to lazy load from rawMap first if it hasn't been
		// previously loaded.
		// If it has been loaded, we should have the map for it.
		float streamVolumeCurrent = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Scales playback to the current music volume, e.g. 7 of 15 gives about 0.47 for both
		// channels.
		float volume = streamVolumeCurrent / streamVolumeMax;

		// Check if we have needed to lazy load
		if (lazyLoad(media)) {
			try {
				// Immediate play requested media here so user don't have to
				// linger on waiting for the previous sound to finish.
				immediatePlay(media);
				return 0;
			} catch (Exception e) {
				// Don't really care about it
				Log.e(TAG, e.toString());
			}
		}

		// We need this try loop to make sure the media is ready for play.
		int mediaId = mSoundMap.get(media);
		int sid = 0;
		for (int i = 0; i < MAX_TRIES; i++) {
			sid = mSound.play(mediaId, volume, volume, 1, 0, 1f);
			if (sid > 0) {
				break;
			}
		}
		return sid;
	}

	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				// Any exception here, including a tag that is not a known name, is logged and
				// shown as a toast.
				String tag = (String) v.getTag();
				Log.d(TAG, tag);

				play(tag);
			} catch (Exception e) {
				Log.e(TAG, e.toString());
				Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG)
						.show();
			}
		}
	};

	private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
		public boolean onLongClick(View v) {
			final CharSequence[] items = { getString(R.string.dialog_ringtone),
					getString(R.string.dialog_notification) };

			AlertDialog.Builder builder = new AlertDialog.Builder(
					MainActivity.this);
			builder.setTitle(getString(R.string.dialog_title));
			builder.setCancelable(true);
			builder.setNegativeButton(getString(R.string.dialog_cancel), null);
			builder.setItems(items,
					new DialogListener((String) v.getTag()));
			AlertDialog alert = builder.create();

			alert.show();
			// Returning true consumes the long press, so the click listener does not also fire.
			return true;
		}
	};

	private class DialogListener implements DialogInterface.OnClickListener {
		/**
		 * The clip name is captured from the view's tag when the dialog is built.
		 */
		private String mMedia;

		public DialogListener(String media) {
			mMedia = media;
		}

		public void onClick(DialogInterface dialog, int item) {
			try {
				int type = 0;
				Log.d(TAG, mMedia + " " + item);

				// The item index follows the order of the items array: ringtone first, then
				// notification.
				switch (item) {
				case 0:
					type = RingtoneManager.TYPE_RINGTONE;
					break;
				case 1:
					type = RingtoneManager.TYPE_NOTIFICATION;
					break;
				}

				setRingtone(mMedia, type);
			} catch (Exception e) {
				Log.e(TAG, e.toString());
				e.printStackTrace();
				Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG)
						.show();
			}
		}
	}
}
