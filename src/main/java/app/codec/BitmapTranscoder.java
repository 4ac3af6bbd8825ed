package app.codec;

/** A Transcoder for bitmap resources. */
public interface BitmapTranscoder extends Transcoder {
}
