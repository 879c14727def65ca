package unnamed;

/** Something the current user may do in a channel. */
public enum OwnCapability { SEND_MESSAGE, UPLOAD_FILE, PIN_MESSAGE }
