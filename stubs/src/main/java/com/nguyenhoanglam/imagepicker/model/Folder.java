// Stand-in for ImagePicker (com.nguyenhoanglam.imagepicker, not served here): an image folder
// (no member is used).
package com.nguyenhoanglam.imagepicker.model;

public class Folder {
}
