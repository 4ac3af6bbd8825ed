/*
 * Keeps Segment objects in per-bucket free lists so their byte arrays can be reused. A bucket is
 * chosen by masking the current thread id and is locked by swapping in the sentinel a. Each bucket
 * holds a singly linked stack through next: take pops from it and recycle pushes onto it.
 */
package okio;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    public static final int b;
    public static final AtomicReference<Segment>[] hashBuckets;
    // Placed in a bucket while a thread works on it, so other threads leave that bucket alone.
    public static final Segment a = new Segment(new byte[0], 0, 0, false);

    static {
        // Rounds down to a power of two so b - 1 works as a mask. With 4 processors, 7 rounds to 4
        // buckets and the mask is 3.
        int i = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        b = i;
        hashBuckets = new AtomicReference[i];
        for (int ix = 0; ix < i; ix++) {
            hashBuckets[ix] = new AtomicReference<>();
        }
    }

    public static final Segment take() {
        AtomicReference<Segment> bucket = hashBuckets[(int) (Thread.currentThread().getId() & (b - 1))];
        Segment first = bucket.getAndSet(a);
        // Another thread holds the bucket, so a fresh segment is made rather than waiting.
        if (first == a) {
            return new Segment();
        }
        if (first == null) {
            bucket.set(null);
            return new Segment();
        }
        // A pooled segment's limit holds the bucket's byte total at the time it was pushed, so
        // limit is reset before reuse.
        bucket.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }

    public static final void recycle(Segment segment) {
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }
        AtomicReference<Segment> bucket = hashBuckets[(int) (Thread.currentThread().getId() & (b - 1))];
        Segment first = bucket.getAndSet(a);
        if (first == a) {
            return;
        }
        // An empty bucket counts as 0 and each push adds 8192. After eight pushes the head reads
        // 65536, and further segments are dropped.
        int i = first != null ? first.limit : 0;
        if (i >= 65536) {
            bucket.set(first);
        } else {
            segment.next = first;
            segment.pos = 0;
            segment.limit = i + 8192;
            bucket.set(segment);
        }
    }
}
