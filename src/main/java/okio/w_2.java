/*
 * Holds a fixed list of ByteString values together with an int array trie that encodes them, and
 * builds that trie in the nested builder. a_2.a writes nodes as 32-bit ints into a Buffer,
 * recursing once per branch. Each node refers to its children by absolute int position. The outer
 * class exposes the strings as a random-access list whose search methods reject non-ByteString
 * arguments.
 */
package okio;

import java.util.ArrayList;
import java.util.RandomAccess;

public final class w_2 extends kotlin.collections.AbstractList implements RandomAccess {
    public final ByteString[] byteStrings;
    /**
     * Ints written by a_2.a, in node order. The constructor stores both array references as given.
     */
    public final int[] trie;

    public static final class a_2 {
        /**
         * Requires fromIndex < toIndex and every string in the range to be at least
         * byteStringOffset long. The range must also be ordered so that strings sharing a byte at
         * this offset sit together. nodeOffset is the int position where node's contents will
         * start in the final trie, which lets child positions be absolute.
         */
        public static void a(long nodeOffset, Buffer node, int byteStringOffset, ArrayList byteStrings, int fromIndex,
                int toIndex, ArrayList indexes) {
            if (!(fromIndex < toIndex)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            for (int index = fromIndex; index < toIndex; index++) {
                if (((ByteString) byteStrings.get(index)).size() < byteStringOffset) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            ByteString from = (ByteString) byteStrings.get(fromIndex);
            ByteString to = (ByteString) byteStrings.get(toIndex - 1);
            int terminalIndex;
            if (byteStringOffset == from.size()) {
                // The first string ends at this node: store its index here and continue with the rest.
                terminalIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteString) byteStrings.get(fromIndex);
            } else {
                terminalIndex = -1;
            }
            if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
                // Select node: one choice per distinct byte at this offset.
                int choiceCount = 1;
                for (int index = fromIndex + 1; index < toIndex; index++) {
                    if (((ByteString) byteStrings.get(index - 1)).getByte(byteStringOffset) != ((ByteString) byteStrings.get(index)).getByte(byteStringOffset)) {
                        choiceCount++;
                    }
                }
                // A select node is laid out as choiceCount, terminalIndex, the choiceCount bytes,
                // then choiceCount targets. Its children therefore start 2 + 2 * choiceCount ints
                // after its first int, plus whatever node already held.
                long childOffset = node.size() / 4 + nodeOffset + 2 + choiceCount * 2;
                node.writeInt(choiceCount);
                node.writeInt(terminalIndex);
                for (int index = fromIndex; index < toIndex; index++) {
                    byte keyByte = ((ByteString) byteStrings.get(index)).getByte(byteStringOffset);
                    if (index == fromIndex || keyByte != ((ByteString) byteStrings.get(index - 1)).getByte(byteStringOffset)) {
                        node.writeInt(keyByte & 255);
                    }
                }
                Buffer children = new Buffer();
                int runEnd;
                for (; fromIndex < toIndex; fromIndex = runEnd) {
                    byte keyByte = ((ByteString) byteStrings.get(fromIndex)).getByte(byteStringOffset);
                    int index;
                    int nextIndex = index = fromIndex + 1;
                    while (true) {
                        if (index >= toIndex) {
                            runEnd = toIndex;
                            break;
                        }
                        if (keyByte != ((ByteString) byteStrings.get(index)).getByte(byteStringOffset)) {
                            runEnd = index;
                            break;
                        }
                        index++;
                    }
                    // A run of one string that ends right after this byte needs no child node. Its
                    // target is that string's index instead of a negated child position.
                    if (nextIndex == runEnd && byteStringOffset + 1 == ((ByteString) byteStrings.get(fromIndex)).size()) {
                        node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        // The target is the number of ints already in children plus childOffset,
                        // negated. The child is written into children right after, at exactly that
                        // position.
                        node.writeInt((int) (children.size() / 4 + childOffset) * -1);
                        a(childOffset, children, byteStringOffset + 1, byteStrings, fromIndex, runEnd, indexes);
                    }
                }
                node.write(children, children.size());
                return;
            }
            // Scan node: the strings share a common prefix from this offset on.
            int min = Math.min(to.size(), from.size());
            int prefixLength = 0;
            int index = byteStringOffset;
            while (index < min && from.getByte(index) == to.getByte(index)) {
                index++;
                prefixLength++;
            }
            // For "ab" and "ac" with indexes 0 and 1 at offset 0 in an empty trie, the prefix is 1
            // and childOffset is 4. This node writes -1, -1, 97, -4. The child at position 4 is a
            // select node written as 2, -1, 98, 99, 0, 1.
            long childOffset = node.size() / 4 + nodeOffset + 2 + prefixLength + 1;
            // A negative count marks a scan node, while select nodes store a positive count.
            node.writeInt(-prefixLength);
            node.writeInt(terminalIndex);
            for (int i = byteStringOffset; i < byteStringOffset + prefixLength; i++) {
                node.writeInt(from.getByte(i) & 255);
            }
            if (fromIndex + 1 != toIndex) {
                Buffer children = new Buffer();
                node.writeInt((int) (children.size() / 4 + childOffset) * -1);
                a(childOffset, children, byteStringOffset + prefixLength, byteStrings, fromIndex, toIndex, indexes);
                node.write(children, children.size());
            } else {
                // A single remaining string must end exactly after the shared prefix, or the check
                // fails.
                if (byteStringOffset + prefixLength == ((ByteString) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    public w_2(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    @Override
    public boolean contains(Object obj) {
        // Non-ByteString arguments are rejected before delegating, so only ByteString values reach
        // the inherited search.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public Object get(int i) {
        return this.byteStrings[i];
    }

    @Override
    public int getSize() {
        return this.byteStrings.length;
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
