// Stand-in for ImagePicker (com.nguyenhoanglam.imagepicker, not served here): the folder list's
// adapter; a folder row's click goes to its listener.
package com.nguyenhoanglam.imagepicker.ui.adapter;

import com.nguyenhoanglam.imagepicker.model.Folder;

public class FolderPickerAdapter {
    public interface OnFolderClickListener {
        void onFolderClick(Folder folder);
    }

    private final OnFolderClickListener listener;

    public FolderPickerAdapter(OnFolderClickListener listener) {
        this.listener = listener;
    }

    public void onFolderClick(Folder folder) {
        listener.onFolderClick(folder);
    }
}
