/*
 * Takes a Glide resource with its load options and returns the transcoded resource, which may be
 * of another type.
 */
package app.codec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns a loaded resource into another form (MatrixHolder picks one per drawable type). */
public interface Transcoder {
    Resource<?> transcode(Resource<?> resource, Options options);
}
