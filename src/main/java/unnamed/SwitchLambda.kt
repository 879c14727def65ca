/*
 * Dispatches a one-argument function on switchIndex, where each index does an unrelated small task
 * on p1. The tasks include validating or joining lists of digit strings, registering hook
 * handlers, picking a device configuration from the leanback feature, clearing database tables,
 * copying messages, and reshaping maps and values. Validators return a TextResource error, or null
 * when the input passes; joiners return a string. The caller must pass the type each branch casts
 * to, or the cast throws ClassCastException. Indices above 28 fall to the else branch.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.matkajunction.app.R

import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message

import java.io.File

/**
 * switchIndex is fixed at construction and picks the branch for every call; the instance holds no
 * other state.
 */
class SwitchLambda(val switchIndex: Int) : OneArgFunction {
    override fun invoke(p1: Any?): Any? { return when (switchIndex) {
        0 -> {
            val digitsList = p1 as List<*>
            // Every element must be exactly one character long, and an empty list passes with
            // null. For example, ["1","23","4"] stops at "23" and returns err_all_three_digits.
            if (digitsList.isNotEmpty()) {
                for (digit in digitsList) {
                    if ((digit as String).length != 1) {
                        return TextResource(
                            R.string.err_all_three_digits,
                            arrayOf<Any>().toList(),
                        )
                    }
                }
            }
            null
        }

        1 -> {
            // Only checks that p1 is a list and yields null.
            p1 as List<*>
            null
        }

        2 -> {
            p1 as List<*>
            ""
        }

        3 -> {
            // Needs at least three elements and joins the first three with no separator, so
            // ["1","2","3"] gives "123". A shorter list throws IndexOutOfBoundsException.
            val digitsList = p1 as List<*>
            "${digitsList[0]}${digitsList[1]}${digitsList[2]}"
        }

        4 -> {
            val digitsList = p1 as List<*>
            // Reads only the first element, and an empty list throws. "7" passes, while "" or "12"
            // return err_single_digit.
            if ((digitsList[0] as String).length != 1) {
                TextResource(
                    R.string.err_single_digit,
                    arrayOf<Any>().toList(),
                )
            } else {
                null
            }
        }

        5 -> {
            val digitsList = p1 as List<*>
            digitsList[0] as String
        }

        6 -> {
            val digitsList = p1 as List<String>
            val validDigits = mutableListOf<String>()

            // Keeps the non-empty entries, then requires exactly one entry of length one. ["",""]
            // gives err_left_or_right, ["3","4"] gives err_one_side_only, ["","34"] gives
            // err_single_digit, and ["5",""] gives null.
            for (digit in digitsList) {
                if (digit.length > 0) {
                    validDigits.add(digit)
                }
            }

            when {
                validDigits.isEmpty() -> TextResource(
                    R.string.err_left_or_right,
                    arrayOf<Any>().toList(),
                )
                validDigits.size > 1 -> TextResource(
                    R.string.err_one_side_only,
                    arrayOf<Any>().toList(),
                )
                validDigits[0].length != 1 -> TextResource(
                    R.string.err_single_digit,
                    arrayOf<Any>().toList(),
                )
                else -> null
            }
        }

        7 -> {
            // Joins the first two elements, so ["4","9"] gives "49"; a shorter list throws.
            val digitsList = p1 as List<*>
            "${digitsList[0]}${digitsList[1]}"
        }

        8 -> {
            val digitsList = p1 as List<String>
            // Applies the same one-character rule as branch 0 but reports err_both_digits.
            if (digitsList.isNotEmpty()) {
                for (digit in digitsList) {
                    if (digit.length != 1) {
                        return TextResource(
                            R.string.err_both_digits,
                            arrayOf<Any>().toList(),
                        )
                    }
                }
            }
            null
        }

        9 -> {
            val registry = p1 as HookRegistry
            registry.on(PrimaryHook.instance, PrimaryHookHandler(3, null))
            registry.on(SecondaryHook.instance, SecondaryHookHandler(2, null, 4))

            Unit
        }

        10 -> {
            val callback = p1 as Producer

            callback.invoke()

            Unit
        }

        11 -> {
            p1 as PredicateItem
            true
        }

        12 -> {
            val reader = p1 as LocalReader
            val contextLocal = AndroidLocals.localContext

            // The Context comes from the local reader and must not be null. The leanback feature
            // selects LeanbackDeviceConfig, and its absence selects StandardDeviceConfig.
            if (!(LocalAccess.currentValueOf(reader, contextLocal) as Context).packageManager
                    .hasSystemFeature("android.software.leanback")
            ) {
                StandardDeviceConfig.value
            } else {
                LeanbackDeviceConfig.value
            }
        }

        13 -> {
            val receiver = p1 as PropertyReceiver

            PropertySetters.configure(receiver, 0)

            Unit
        }

        14 -> {
            Unit
        }

        15 -> {
            p1 as Element
            Unit
        }

        16 -> {
            p1 as Element
            false
        }

        17 -> {
            val connection = p1 as SqlConnection
            val statement = connection.prepare(
                "DELETE FROM stream_chat_channel_config",
            )

            // close runs in finally, so the statement is released even when step throws.
            try {
                statement.step()
            } finally {
                statement.close()
            }

            Unit
        }

        18 -> {
            val connection = p1 as SqlConnection
            // Uses the same prepare, step and close sequence as branch 17, for a different table.
            val statement = connection.prepare(
                "DELETE FROM command_inner_entity",
            )

            try {
                statement.step()
            } finally {
                statement.close()
            }

            Unit
        }

        19 -> {
            val connection = p1 as SqlConnection
            // Uses the same sequence again, clearing the channel state table.
            val statement = connection.prepare(
                "DELETE FROM stream_chat_channel_state",
            )

            try {
                statement.step()
            } finally {
                statement.close()
            }

            Unit
        }

        // Copy of the message with its 45th constructor property cleared.
        20 -> {
            val message = p1 as Message
            // The other 52 components are passed back unchanged by position, so their order must
            // match the copy parameters exactly.
            message.copy(
                message.component1(), message.component2(), message.component3(), message.component4(),
                message.component5(), message.component6(), message.component7(), message.component8(),
                message.component9(), message.component10(), message.component11(), message.component12(),
                message.component13(), message.component14(), message.component15(), message.component16(),
                message.component17(), message.component18(), message.component19(), message.component20(),
                message.component21(), message.component22(), message.component23(), message.component24(),
                message.component25(), message.component26(), message.component27(), message.component28(),
                message.component29(), message.component30(), message.component31(), message.component32(),
                message.component33(), message.component34(), message.component35(), message.component36(),
                message.component37(), message.component38(), message.component39(), message.component40(),
                message.component41(), message.component42(), message.component43(), message.component44(),
                null,
                message.component46(), message.component47(), message.component48(), message.component49(),
                message.component50(), message.component51(), message.component52(), message.component53(),
            )
        }

        // Returns only the map's values, without keys, sorted by SortSelector(13).
        21 -> CollectionHelpers.sortedWith((p1 as Map<*, *>).values, SortSelector(13))

        // A null read yields 0, whereas branch 23 yields null for null data.
        22 -> (p1 as ChannelUserRead?)?.unreadMessages ?: 0

        23 -> (p1 as ChannelData?)?.messageCount

        24 -> {
            val oldMap = p1 as Map<*, *>

            val capacity = MapSizing.capacityFor(
                oldMap.size,
            )

            val newMap = LinkedHashMap<Any?, Any?>(capacity)

            val entries = oldMap.entries

            for (entry in entries) {
                // Each value must be an Iterable or the cast throws. It is replaced by a list of
                // its elements under the same key, in the source's iteration order.
                newMap.set(entry.key, CollectionHelpers.toList(entry.value as Iterable<*>))
            }

            newMap
        }

        25 -> {
            val element = p1 as InputElement

            val wrapper = ElementWrapper(element)

            val config = GlobalConfig.current

            // Wraps the element and builds it with the current global options, passing null when
            // no GlobalConfig is set.
            ElementBuilder.build(wrapper, config?.options)
        }

        // Turns the File into a file-scheme URI string.
        26 -> Uri.fromFile(p1 as File).toString()

        // Returns the character count of the holder's text.
        27 -> (p1 as TextHolder).text.length

        28 -> (p1 as ValueBox).value

        else -> {
            val element = p1 as InputElement

            ElementHolder(element)
        }
    }
}
}
