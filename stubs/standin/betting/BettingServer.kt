// Stand-in for the betting server that the app's repositories call over HTTP. It answers GET
// requests in process, on this machine only (http://127.0.0.1:8080/), with JSON computed from the
// request by the game rules: pannas and their anks, panna and jodi families, number lists per
// kind, the games, limits, settings, status and clock. Unknown requests fail as a 404 would.
package standin.betting

import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.URI

object BettingServer {
    const val PORT = 8080

    /** House settings: slip limit (sum of amounts), maximum and minimum amount per number. */
    const val SLIP_LIMIT = 50000
    const val MAX_AMOUNT = 5000
    const val MIN_AMOUNT = 5

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** 0 counts as the highest digit in a panna. */
    private fun rank(c: Char) = if (c == '0') 10 else c - '0'

    private fun ordered(s: String) = String(s.toList().sortedBy(::rank).toCharArray())

    /** Three digits in ascending order, 0 counted highest: 128, 190, 550, 000. */
    fun isPanna(s: String) = s.length == 3 && s.all(Char::isDigit) && ordered(s) == s

    private val pannas = (0..999).map { "%03d".format(it) }.filter(::isPanna)
    private val jodis = (0..99).map { "%02d".format(it) }

    /** Single, double or triple panna: three, two or one different digits. */
    private fun kind(panna: String) = listOf("triple", "double", "single")[panna.toSet().size - 1]

    /** An ank: the last digit of the digit sum. */
    private fun ank(number: String) = "${number.sumOf { it - '0' } % 10}"

    private fun cut(c: Char) = '0' + (c - '0' + 5) % 10

    /** Every way of keeping each digit or replacing it with its cut. */
    private fun cuts(s: String) = s.fold(listOf("")) { acc, c -> acc.flatMap { listOf(it + c, it + cut(c)) } }

    private fun numbers(name: String): List<String>? = when (name) {
        "single", "double", "triple" -> pannas.filter { kind(it) == name }
        "jodi" -> jodis
        "red-jodi" -> jodis.filter { it[1] == it[0] || it[1] == cut(it[0]) }
        else -> null
    }

    /** A family: its members and its name, the member made of the digits 0–4. */
    private fun family(key: String, panna: Boolean): Map<String, Any> {
        val low = key.map { minOf(it, cut(it)) }.joinToString("")
        val members = if (panna) cuts(key).map(::ordered).filter(::isPanna)
        else cuts(key).flatMap { listOf(it, it.reversed()) }
        return mapOf("name" to if (panna) ordered(low) else low.toList().sorted().joinToString(""),
            "pannas" to members.distinct().sorted())
    }

    private fun game(mode: String, type: String, rules: String, slots: String, labels: List<String> = listOf(),
                     filterable: Boolean = false, autoSubmit: Boolean = false) = mapOf(
        "mode" to mode, "type" to type, "rules" to rules.split(' '), "slots" to slots.split(' ').filter(String::isNotEmpty),
        "labels" to labels, "filterable" to filterable, "autoSubmit" to autoSubmit)

    private val kinds = listOf("Single", "Double", "Triple")

    /** The games by id: input mode, bet type, rule class with its errorFor and valueOf indices, slots, labels. */
    private val games = mapOf(
        "single-ank" to game("None", "SingleAnk", "switch 4 5", "#", autoSubmit = true),
        "andar-bahar" to game("None", "SingleAnk", "switch 6 7", "# #"),
        "jodi" to game("None", "Jodi", "bet 2 3", "##", autoSubmit = true),
        "single-panna" to game("None", "SinglePanna", "bet 6 7", "###", filterable = true, autoSubmit = true),
        "double-panna" to game("None", "DoublePanna", "bet 9 10", "###", filterable = true, autoSubmit = true),
        "triple-panna" to game("None", "TriplePanna", "bet 12 13", "###", filterable = true, autoSubmit = true),
        "half-sangam-open" to game("None", "HalfSangamOpen", "bet 18 20", "# ###"),
        "half-sangam-close" to game("None", "HalfSangamClose", "bet 21 22", "### #"),
        "full-sangam" to game("None", "FullSangam", "bet 24 25", "### ###"),
        "sp-motor" to game("MotorFilter", "SingleMotor", "bet 14 15", "##########"),
        "dp-motor" to game("MotorFilter", "DoubleMotor", "bet 16 17", "##########"),
        "panna-family" to game("ServerFamily", "PannaFamily", "bet 4 5", "###"),
        "jodi-family" to game("ServerFamily", "JodiFamily", "bet 11 3", "##"),
        "jodi-pick" to game("JodiPick", "GroupJodi", "bet 0 1", "", numbers("red-jodi")!!.map { "Jodi $it" }),
        "red-jodi" to game("ListOrPick", "RedJodi", "bet 8 10", "##", listOf("All red jodis")),
        "panna-chart" to game("FilteredPick", "SingleCommon", "bet 4 5", "###", kinds.map { "$it panna" }),
        "sp-dp-tp" to game("AnkGroups", "DoubleCommon", "switch 4 5", "#", kinds),
        "positional-jodi" to game("PositionalJodis", "Jodi", "switch 1 2", "########## ##########"),
        "digit-pair" to game("DigitPairPannas", "DoubleCommon", "switch 8 7", "# #"),
        "tap-digit" to game("TapDigit", "SingleAnk", "switch 1 2", ""),
        "amount-jodi" to game("AmountJodi", "Jodi", "bet 26 27", ""),
    )

    /** Answers a GET of url with its JSON body, or throws as a failed request would. */
    @JvmStatic
    fun get(url: String): String {
        val uri = URI(url)
        if (uri.host != "127.0.0.1" && uri.host != "localhost" || uri.port != PORT) {
            throw IOException("Connection refused: $url")
        }
        val path = uri.path.trim('/').split('/')
        fun arg(i: Int) = path.getOrNull(i) ?: throw IOException("404 Not Found: $url")
        fun known(id: String) = id.takeIf(games::containsKey) ?: throw IOException("404 No game $id")
        val answer: Any? = when (path[0]) {
            "games" -> games[arg(1)]
            "numbers" -> numbers(arg(1))
            "pannas" -> numbers(arg(1))?.takeIf { arg(2).matches(Regex("[0-9]")) }?.filter { ank(it) == arg(2) }
            "chart" -> (0..9).map { a -> mapOf("ank" to a, "pannas" to pannas.filter { ank(it) == "$a" }) }
            "panna-family" -> arg(1).takeIf(::isPanna)?.let { family(it, true) }
            "jodi-family" -> arg(1).takeIf { it.matches(Regex("[0-9]{2}")) }?.let { family(it, false) }
            "limit" -> SLIP_LIMIT.also { known(arg(1)) }
            // No draw is held here, so no result is declared and every market stays open.
            "result" -> "".also { known(arg(1)) }
            "status" -> "Open".also { known(arg(1)) }
            "settings" -> mapOf("maxAmount" to MAX_AMOUNT, "minAmount" to MIN_AMOUNT)
            "time" -> System.currentTimeMillis()
            else -> null
        }
        return json.toJson(answer ?: throw IOException("404 Not Found: $url"))
    }
}
