/*
 * Drives the dialog opened by a long press on the ringtone button. It checks that choosing an item
 * copies the raw clip to soundboard/ on external storage, inserts one MediaStore row for the copy
 * and makes that row the default sound of the chosen type. Two further tests make the write fail
 * and expect an error toast. In one the open fails and nothing is inserted; in the other the disk
 * is full and the file is closed.
 */
package com.solmenia.soundboard.faiz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
	private MainActivity activity;
	/**
	 * The shadow records every insert made through the activity's resolver, so tests can inspect
	 * the rows and their table URIs.
	 */
	private ShadowContentResolver resolver;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		resolver = shadowOf(activity.getContentResolver());
	}

	/**
	 * Item 0 is the ringtone choice and item 1 the notification choice. The title check makes sure
	 * the dialog clicked is the ringtone dialog.
	 */
	private void choose(int item) {
		activity.findViewById(R.id.faiz_ringtone).performLongClick();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(activity.getString(R.string.dialog_title), dialog.getTitle().toString());
		dialog.clickOnItem(item);
	}

	@Test
	public void ringtoneItemCopiesTheClipAndMakesItTheDefaultRingtone() throws Exception {
		choose(0);

		File copy = new File(Environment.getExternalStorageDirectory(), "soundboard/faiz_ringtone.mp3");
		try (InputStream clip = activity.getResources().openRawResource(R.raw.faiz_ringtone)) {
			assertArrayEquals(clip.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
		assertEquals(1, inserts.size());
		ContentValues values = inserts.get(0).getContentValues();
		assertEquals(copy.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals("faiz_ringtone", values.getAsString(MediaStore.MediaColumns.TITLE));
		// The default URI carries the new row's id, so the id is stripped before comparing it with
		// the insert's table URI.
		assertEquals(inserts.get(0).getUri(), ContentUris.removeId(
				RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)));
	}

	@Test
	public void notificationItemSetsOnlyTheNotificationSound() {
		choose(1);

		assertEquals(resolver.getInsertStatements().get(0).getUri(), ContentUris.removeId(
				RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION)));
		// Only the notification default is expected to change, so the ringtone default stays
		// unset.
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void aCopyThatCannotBeWrittenShowsTheErrorAndInsertsNothing() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "soundboard");
		// A plain file named soundboard takes the folder's place, so the copy cannot be opened.
		// The parent is created first so that createNewFile can succeed.
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());

		choose(0);

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
		assertTrue(resolver.getInsertStatements().isEmpty());
	}

	@Test
	public void aCopyThatFillsTheStorageShowsTheErrorAndClosesTheFile() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "soundboard");
		folder.mkdirs();
		// Writes to /dev/full fail with a no-space error, so the copy fails partway, after the
		// file has been opened.
		Files.createSymbolicLink(new File(folder, "faiz_ringtone.mp3").toPath(), Paths.get("/dev/full"));

		choose(0);

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.IOException"));
		// Every descriptor this process holds is checked; none may still point at /dev/full, which
		// shows the stream was closed after the failure. This relies on Linux /proc.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals("/dev/full", fd.getCanonicalPath());
		}
	}
}
