package source;

/** Where the image picker takes a picture from; BOTH lets the user choose in a dialog. */
public enum ImageSource {
    CAMERA,
    GALLERY,
    BOTH
}
