/*
 * Shows the files of one SafePhotoManager folder in a four-column grid and lets the user delete or
 * restore a selection. The media type from the intent picks the title and whether folders come
 * from getFileFolders or getIndexFolders, and the folder index picks the folder. A menu item and
 * the back key switch selection mode, which shows a bar with delete and restore buttons and tells
 * the adapter. Tapping an item opens PrivacyPhotoDetailActivity for request 1000, and a successful
 * result reloads the folder.
 */
package com.valvidex.file.app.safePhoto.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.app.safePhoto.PhotoFolder;
import com.valvidex.file.app.safePhoto.SafePhotoManager;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.safedk.android.utils.Logger;

import java.util.List;

import unnamed.DialogUtils;

public class PrivacyPhotoMoreFromHomeActivity extends AppCompatActivity {

	/**
	 * A type matching neither branch in onCreate makes it return before the grid and buttons are
	 * built.
	 */
	private String mediaType;
	private boolean selectionMode = false;
	private Menu optionsMenu;
	private View selectionBar;
	private View deleteButton;
	private View restoreButton;
	/**
	 * Read once from the intent, then reused by reloadPhotos and passed to the detail screen.
	 */
	private int folderIndex;
	private PhotoGridAdapter2 photoAdapter;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Only request 1000 with RESULT_OK reloads the grid.
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
			reloadPhotos();
		}
	}

	@Override
	public void onBackPressed() {
		// Back first leaves selection mode; only a second press closes the screen.
		if (this.selectionMode) {
			setSelectionMode(false);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.j_);
		Intent intent = getIntent();
		this.mediaType = intent.getStringExtra(StringDecoder.decode(""));
		// A missing or empty extra falls back to a default type.
		if (TextUtils.isEmpty(this.mediaType)) {
			this.mediaType = StringDecoder.decode("");
		}
		setSupportActionBar(findViewById(R.id.a6_));
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			if (TextUtils.equals(this.mediaType, StringDecoder.decode(""))) {
				supportActionBar.setTitle(R.string.o1);
			} else {
				supportActionBar.setTitle(R.string.o6);
			}
		}
		// The same two-way choice as reloadPhotos; folders.get throws if folderIndex is out of
		// range.
		List folders = null;
		if (TextUtils.equals(this.mediaType, StringDecoder.decode(""))) {
			folders = SafePhotoManager.getInstance().getFileFolders();
		} else if (TextUtils.equals(this.mediaType, StringDecoder.decode(""))) {
			folders = SafePhotoManager.getInstance().getIndexFolders();
		} else {
			return;
		}
		this.folderIndex = intent.getIntExtra(StringDecoder.decode(""), 0);
		this.photoAdapter = new PhotoGridAdapter2(this, this.mediaType, ((PhotoFolder) folders.get(this.folderIndex)).files, null, new PhotoGridAdapter2.SelectionListener() {
			@Override
			public void onEmptyChanged(boolean hasItems) {
				// Only an empty list changes the buttons, making them unclickable; a non-empty
				// list leaves them as they were.
				if (!hasItems) {
					PrivacyPhotoMoreFromHomeActivity.this.deleteButton.setClickable(false);
					PrivacyPhotoMoreFromHomeActivity.this.restoreButton.setClickable(false);
				}
			}

			@Override
			public void onItemClick(int position) {
				// Passes media type, folder index and tapped position so the detail screen can
				// find the same file; 1000 is the code onActivityResult checks.
				Intent detailIntent = new Intent(PrivacyPhotoMoreFromHomeActivity.this, PrivacyPhotoDetailActivity.class);
				detailIntent.putExtra(StringDecoder.decode(""), PrivacyPhotoMoreFromHomeActivity.this.mediaType);
				detailIntent.putExtra(StringDecoder.decode(""), PrivacyPhotoMoreFromHomeActivity.this.folderIndex);
				detailIntent.putExtra(StringDecoder.decode(""), position);
				startActivityForResultSafely(PrivacyPhotoMoreFromHomeActivity.this, detailIntent, 1000);
			}

			@Override
			public void onSelectionCountChanged(int selectionCount) {
				// The buttons take clicks only while something is selected, e.g. count 2 enables
				// both and count 0 disables both.
				if (selectionCount > 0) {
					PrivacyPhotoMoreFromHomeActivity.this.deleteButton.setClickable(true);
					PrivacyPhotoMoreFromHomeActivity.this.restoreButton.setClickable(true);
					return;
				}
				PrivacyPhotoMoreFromHomeActivity.this.deleteButton.setClickable(false);
				PrivacyPhotoMoreFromHomeActivity.this.restoreButton.setClickable(false);
			}

			@Override
			public void onSelectionStarted() {
				// Switches mode only when not already selecting, so the adapter is not told twice.
				if (!PrivacyPhotoMoreFromHomeActivity.this.selectionMode) {
					PrivacyPhotoMoreFromHomeActivity.this.setSelectionMode(true);
				}
			}

			// Logs the call, then starts the activity unless the intent is null
			public static void startActivityForResultSafely(ComponentActivity componentActivity, Intent intent, int requestCode) {
				Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
				if (intent == null) {
					return;
				}
				componentActivity.startActivityForResult(intent, requestCode);
			}
		}, false);
		// The grid starts in browse mode until the menu item or onSelectionStarted turns selection
		// on.
		this.photoAdapter.setSelectionEnabled(false);
		RecyclerView recyclerView = findViewById(R.id.a69);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(this.photoAdapter);
		this.selectionBar = findViewById(R.id.a61);
		// Hidden until selection mode starts.
		this.selectionBar.setVisibility(View.GONE);
		this.deleteButton = findViewById(R.id.a62);
		this.deleteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Tracker.onClick(view);
				// The selection is read at click time; an empty selection shows no dialog.
				final List selectedItems = PrivacyPhotoMoreFromHomeActivity.this.photoAdapter.getSelectedItems();
				if (!selectedItems.isEmpty()) {
					DialogUtils.confirmDelete(PrivacyPhotoMoreFromHomeActivity.this, new Runnable() {
						@Override
						public void run() {
							// Runs when DialogUtils invokes it: the manager deletes the files
							// first, then the adapter drops them so the grid matches.
							SafePhotoManager.getInstance().deleteFiles(selectedItems);
							PrivacyPhotoMoreFromHomeActivity.this.photoAdapter.removeItems(selectedItems);
						}
					});
				}
			}
		});
		this.restoreButton = findViewById(R.id.a65);
		this.restoreButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Tracker.onClick(view);
				final List selectedItems = PrivacyPhotoMoreFromHomeActivity.this.photoAdapter.getSelectedItems();
				if (!selectedItems.isEmpty()) {
					DialogUtils.confirmRestore(PrivacyPhotoMoreFromHomeActivity.this, new Runnable() {
						@Override
						public void run() {
							// Same order as delete: the manager acts first, then the adapter drops
							// the items from this grid.
							SafePhotoManager.getInstance().showFiles(selectedItems);
							PrivacyPhotoMoreFromHomeActivity.this.photoAdapter.removeItems(selectedItems);
						}
					});
				}
			}
		});
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.j, menu);
		// Kept so setSelectionMode can retitle the toggle item, which needs the menu to exist
		// first.
		this.optionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int itemId = menuItem.getItemId();
		// The up arrow closes the screen, a68 toggles selection mode, and any other item goes to
		// the superclass.
		if (itemId == android.R.id.home) {
			finish();
			return true;
		} else if (itemId != R.id.a68) {
			return super.onOptionsItemSelected(menuItem);
		} else {
			if (!this.selectionMode) {
				setSelectionMode(true);
			} else {
				setSelectionMode(false);
			}
			return true;
		}
	}

	/**
	 * Re-reads the folder from SafePhotoManager so changes made on the detail screen show; an
	 * unknown type does nothing.
	 */
	public void reloadPhotos() {
		List folders = null;
		if (TextUtils.equals(this.mediaType, StringDecoder.decode(""))) {
			folders = SafePhotoManager.getInstance().getFileFolders();
		} else if (TextUtils.equals(this.mediaType, StringDecoder.decode(""))) {
			folders = SafePhotoManager.getInstance().getIndexFolders();
		} else {
			return;
		}
		this.photoAdapter.setItems(((PhotoFolder) folders.get(this.folderIndex)).files);
	}

	/**
	 * Keeps the flag, menu title, bar visibility and adapter mode in step, since onBackPressed and
	 * the menu toggle both read selectionMode.
	 */
	public void setSelectionMode(boolean enabled) {
		this.selectionMode = enabled;
		if (enabled) {
			this.optionsMenu.findItem(R.id.a68).setTitle(R.string.nk);
			this.selectionBar.setVisibility(View.VISIBLE);
		} else {
			this.optionsMenu.findItem(R.id.a68).setTitle(R.string.o3);
			this.selectionBar.setVisibility(View.GONE);
		}
		this.photoAdapter.setSelectionEnabled(enabled);
	}
}
