/*
 * Static helpers live in one companion object: a locale-based string choice, dp-to-pixel
 * conversion, step alignment for a seek bar value, edit-text wiring, unsigned byte comparison, and
 * a family of precondition checks. When its condition fails, each check throws
 * IllegalArgumentException, IllegalStateException, IndexOutOfBoundsException or
 * NullPointerException. The message is built only on failure, either passed in whole or made by
 * lenientFormat, which fills %s slots in order. The index checks share their wording through
 * badPositionIndex, and checkElementIndex uses the same phrasing directly.
 */
package app.binding.text

import android.content.Context
import android.util.TypedValue
import com.a2a.bsombanking.utilities.view.BaseEditText
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import watcher.NumericTextWatcher

class AppUtils(@JvmField val kind: Int) {

    companion object {
        /**
         * Returns str when the default locale's language is "en", otherwise str2, which may be
         * null. The empty checks map an empty string to "", so in practice the chosen value passes
         * through unchanged.
         */
        @JvmStatic
        fun selectLocalized(str: String, str2: String?): String? {
            return if (Locale.getDefault().language == "en") {
                if (str.isNullOrEmpty()) "" else str
            } else if (str2 != null) {
                if (str2.isEmpty()) "" else str2
            } else {
                null
            }
        }

        /**
         * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so i is scaled by the display density and
         * truncated toward zero: 3 dp at density 1.5 gives 4.5, returned as 4.
         */
        @JvmStatic
        fun dpToPx(context: Context, i: Int): Int {
            return TypedValue.applyDimension(1, i.toFloat(), context.resources.displayMetrics).toInt()
        }

        // Last value reached when stepping from j towards progress by seekbarStepValue
        @JvmStatic
        fun adjustEndToStep(j: Int, progress: Int, seekbarStepValue: Int): Int {
            var progress2 = progress
            // With a positive step and the start below the end, the end moves down by the gap
            // between the two residues mod the step. Both residues are normalised to 0..step-1, so
            // negative inputs work. With j = 3, progress = 17 and step 5, the residues are 2 and
            // 3, and (2 - 3) % 5 = -1 is raised to 4, giving 13 = 3 + 2*5. If j is not below
            // progress, progress is returned unchanged.
            if (seekbarStepValue > 0) {
                if (j < progress) {
                    val endMod = progress % seekbarStepValue
                    val endPositive = if (endMod < 0) endMod + seekbarStepValue else endMod
                    val startMod = j % seekbarStepValue
                    val difference =
                        (endPositive - (if (startMod < 0) startMod + seekbarStepValue else startMod)) % seekbarStepValue
                    progress2 -= if (difference < 0) difference + seekbarStepValue else difference
                }
            } else {
                // Reached only for a step of zero or less; zero throws here and a negative step
                // falls through.
                if (seekbarStepValue >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Mirrored case for a negative step with the start above the end, where the end
                // moves up. With j = 17, progress = 3 and step -5, the residues are 2 and 3, and
                // the gap of -1 is raised to 4, giving 7 = 17 - 2*5.
                if (j > progress) {
                    val step = -seekbarStepValue
                    val startMod = j % step
                    val startPositive = if (startMod < 0) startMod + step else startMod
                    val endMod = progress % step
                    val difference = (startPositive - (if (endMod < 0) endMod + step else endMod)) % step
                    progress2 += if (difference < 0) difference + step else difference
                }
            }
            return progress2
        }


        @JvmStatic
        fun setEditTextValue(baseEditText: BaseEditText, str: String?) {
            baseEditText.editText.setText(str)
        }

        // Replaces each %s in order; leftover arguments are appended in square brackets
        @JvmStatic
        fun lenientFormat(template: String, vararg objArr: Any?): String {
            // The first pass turns every argument into its string form in place. Null becomes
            // "null", and a toString that throws is replaced by "<class@identity-hash threw
            // ExceptionClass>" after a warning is logged, so a throwing argument does not abort
            // the formatting.
            var i = 0
            while (i < objArr.size) {
                (objArr as Array<Any?>)[i] = if (objArr[i] == null) "null" else try {
                    objArr[i].toString()
                } catch (e: Exception) {
                    val identityHashCode =
                        objArr[i]!!::class.java.name + "@" + Integer.toHexString(
                            System.identityHashCode(
                                objArr[i]
                            )
                        )
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $identityHashCode",
                            e
                        )
                    "<" + identityHashCode + " threw " + e::class.java.name + ">"
                }
                i++
            }
            // The capacity guess is the template length plus 16 characters per argument; the
            // builder grows if that is short.
            val stringBuilder = StringBuilder(template.length + (16 * objArr.size))
            var i2 = 0
            var i3 = 0
            while (i2 < objArr.size) {

                // Each %s found from i3 onward takes the next argument, and i3 then skips the two
                // placeholder characters. The loop stops when the arguments run out or no %s
                // remains, and any extra %s stays literal: "%s of %s" with the single argument 1
                // gives "1 of %s".
                val indexOf = template.indexOf("%s", i3)
                if (indexOf == -1) {
                    break
                } else {
                    stringBuilder.append(template, i3, indexOf)
                    stringBuilder.append(objArr[i2])
                    i3 = indexOf + 2
                    i2++
                }
            }
            stringBuilder.append(template, i3, template.length)
            // Arguments left over after the last placeholder are appended as a bracketed list: "a
            // %s" with 1, 2, 3 gives "a 1 [2, 3]".
            if (i2 < objArr.size) {
                stringBuilder.append(" [")
                stringBuilder.append(objArr[i2++])
                while (i2 < objArr.size) {
                    stringBuilder.append(", ")
                    stringBuilder.append(objArr[i2++])
                }
                stringBuilder.append(']')
            }
            return stringBuilder.toString()
        }

        /**
         * On success these checks do nothing more; the message is formatted only when expression
         * is false. Parameter order differs from helper to helper, with the template or the
         * condition first, so each call must match its own signature.
         */
        @JvmStatic
        fun checkArgumentIndexed(
            errorMessageArg1: Int,
            errorMessageArg2: Int,
            errorMessageTemplate: String,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg1,
                        errorMessageArg2
                    )
                )
            }
        }


        @JvmStatic
        fun checkArgumentLong(
            errorMessageArg1: Long,
            errorMessageTemplate: String,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg1
                    )
                )
            }
        }

        @JvmStatic
        fun checkArgumentInt(
            errorMessageTemplate: String,
            errorMessageArg1: Int,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg1
                    )
                )
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String, errorMessageArg: Any?) {
            if (!expression) {
                throw IllegalArgumentException(lenientFormat(errorMessageTemplate, errorMessageArg))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String, errorMessageArg: Any?) {
            if (!expression) {
                throw IllegalStateException(lenientFormat(errorMessageTemplate, errorMessageArg))
            }
        }

        @JvmStatic
        fun checkArgumentObject(
            expression: Boolean,
            errorMessageTemplate: String,
            errorMessageArg1: Long,
            errorMessageArg2: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg1,
                        errorMessageArg2
                    )
                )
            }
        }


        @JvmStatic
        fun checkArgumentTwoObjects(
            expression: Boolean,
            errorMessageTemplate: String,
            errorMessageArg1: Any?,
            errorMessageArg2: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg1,
                        errorMessageArg2
                    )
                )
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(errorMessage: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkArgumentMessage(errorMessage: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        // Index must be at least 0 and below size
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // A valid index returns at once. A non-negative index with a negative size raises
            // IllegalArgumentException rather than IndexOutOfBoundsException, and size is not
            // examined when the index is negative. Index 5 with size 5 gives "index (5) must be
            // less than size (5)".
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Clamps i into i2..i3. The lower bound is tested first, so if i2 > i3 any i below i2
         * returns i2. For example, clampInt(15, 0, 10) gives 10.
         */
        @JvmStatic
        fun clampInt(i: Int, i2: Int, i3: Int): Int {
            return if (i < i2) i2 else if (i > i3) i3 else i
        }

        // Index may range from 0 to size, inclusive
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index == size passes as a position after the last element.
            // Size 3 with index 4 fails with "index (4) must not be greater than size (3)".
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // Messages are chosen in order: a start outside 0..size is reported first, then an end
            // outside it. Only when both lie in range is the end-before-start message used, so
            // start 2, end 1, size 5 gives "end index (1) must not be less than start index (2)".
            if (start < 0 || end < start || end > size) {
                val message = if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkStateWithMessage(errorMessage: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotNull(message:String, reference: Any?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkReferenceNotNull(message: String, reference: Any?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        // Message for an index outside 0..size; a negative size is rejected
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            // Expected only for an out-of-range index, so the final branch takes index > size as
            // given.
            return if (index < 0) {
                lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else { // index > size
                lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun checkState(errorMessageTemplate: String, errorMessageArg1: Int, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(lenientFormat(errorMessageTemplate, errorMessageArg1))
            }
        }

        @JvmStatic
        fun checkNonNegative(i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkState(errorMessageArg1: Long, errorMessageTemplate: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(lenientFormat(errorMessageTemplate, errorMessageArg1))
            }
        }

        /**
         * The watcher receives i2 before i, the reverse of this method's order. Each call adds
         * another listener, and earlier ones stay attached to the same EditText.
         */
        @JvmStatic
        fun addTextWatcher(j: Double, i: Int, i2: Int, baseEditText: BaseEditText) {
            baseEditText.editText.addTextChangedListener(NumericTextWatcher(j, i2, i, baseEditText))
        }

        // Compares the bytes as unsigned values
        @JvmStatic
        fun compareBytes(b: Byte, b2: Byte): Int {
            // Masking with 255 maps -128..-1 to 128..255, so compareBytes(-1, 1) gives 255 - 1 =
            // 254 and -1 sorts after 1.
            return (b.toInt() and 255) - (b2.toInt() and 255)
        }
    }
}
