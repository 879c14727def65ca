/*
 * Server clients for the bet screen. BettingApi joins the base URL and a path, fetches the text
 * with BettingServer.get and parses it with one shared Moshi adapter for Any, which yields maps,
 * lists, strings, booleans and doubles. Each repository casts that tree to its own result, so an
 * answer of the wrong shape throws, and BetViewModel.load records that as the load error.
 */
package unnamed

import android.content.Context
import com.matkajunction.app.R
import com.squareup.moshi.Moshi
import standin.betting.BettingServer

/** A repository's line to the betting server at baseUrl: GET a path and parse the JSON answer. */
abstract class BettingApi(private val baseUrl: String) {
    /**
     * trimEnd drops trailing slashes, so base/ and games/7 join as base/games/7 with a single
     * slash.
     */
    protected fun get(path: String): Any? = json.fromJson(BettingServer.get(baseUrl.trimEnd('/') + "/" + path))

    /**
     * Every element must be a String; a list holding numbers throws on the cast.
     */
    protected fun strings(value: Any?) = (value as List<*>).map { it as String }

    /**
     * Moshi reads every JSON number as a Double, and toInt drops the fraction, so 12.9 becomes 12.
     */
    protected fun int(value: Any?) = (value as Double).toInt()

    private companion object {
        // One adapter shared by all repositories, built once with the companion.
        val json = Moshi.Builder().build().adapter(Any::class.java)
    }
}

/** The games: config (mode, rule pair, slots, labels, flags) and bet type by game id. */
class GameRepository(baseUrl: String) : BettingApi(baseUrl) {
    fun game(id: String): Pair<GameConfig, FamilyType> {
        val game = get("games/$id") as Map<*, *>
        val rules = strings(game["rules"])
        // rules[0] picks the validator family for both rules. Entries 1 and 2 are parsed as ints,
        // so a non-numeric entry throws NumberFormatException.
        fun rule(i: Int): Callback = rules[i].toInt().let { if (rules[0] == "bet") BetRuleValidator(it) else SwitchLambda(it) }
        // mode must match a GameMode name exactly. filterable and autoSubmit are on only for a
        // literal true; a missing key gives false.
        val config = GameConfig(GameMode.valueOf(game["mode"] as String), rule(1), rule(2),
            strings(game["labels"]).map(::PannaInfo), strings(game["slots"]).map(::DigitSlot),
            game["filterable"] == true, game["autoSubmit"] == true)
        // The type name must match a FamilyType constant exactly, or valueOf throws.
        return config to FamilyType.valueOf(game["type"] as String)
    }
}

/** Number lists by kind: "single", "double", "triple" pannas, "jodi". */
class ServerRepository(baseUrl: String) : BettingApi(baseUrl) {
    /**
     * Duplicate numbers collapse into the set.
     */
    fun numbers(kind: String): Set<String> = strings(get("numbers/$kind")).toSet()
}

/** The red jodis. */
class JodiRepository(baseUrl: String) : BettingApi(baseUrl) {
    fun redJodis(): Set<String> = strings(get("numbers/red-jodi")).toSet()
}

/** The pannas of one kind whose ank is ank. */
class PannaRepository(baseUrl: String) : BettingApi(baseUrl) {
    /**
     * Kept as a list, in the server's order.
     */
    fun pannas(kind: String, ank: String): List<String> = strings(get("pannas/$kind/$ank"))
}

/** The chart: every panna filed under its ank 0–9. */
class AnkRepository(baseUrl: String) : BettingApi(baseUrl) {
    fun chart() = PannaChart((get("chart") as List<*>).map {
        // Each ank goes through int, so 3.0 becomes 3.
        ChartRow(int((it as Map<*, *>)["ank"]), strings(it["pannas"]))
    })
}

/** The family of a key from "panna-family" or "jodi-family". */
class FamilyRepository(baseUrl: String) : BettingApi(baseUrl) {
    fun family(endpoint: String, key: String): FamilyEntry {
        // The endpoint is the first path segment and the key the second.
        val family = get("$endpoint/$key") as Map<*, *>
        return FamilyEntry(strings(family["pannas"]), family["name"] as String)
    }
}

/** The slip limit of a game: the most the amounts on one slip may add up to. */
class ConfigRepository(baseUrl: String) : BettingApi(baseUrl) {
    /**
     * The JSON number is truncated to an Int.
     */
    fun limit(game: String) = int(get("limit/$game"))
}

/** The market status of a game. */
class TickerRepository(baseUrl: String) : BettingApi(baseUrl) {
    /**
     * Open is BetStatus's only constant, so any other status string makes valueOf throw.
     */
    fun status(game: String): BetStatus = BetStatus.valueOf(get("status/$game") as String)
}

/** The result declared for a game today, "" while none is: its market is open until then. */
class ResultRepository(baseUrl: String) : BettingApi(baseUrl) {
    /**
     * A non-string answer, such as JSON null, fails the cast.
     */
    fun result(game: String) = get("result/$game") as String
}

/** The server's clock in milliseconds. */
class ClockRepository(baseUrl: String) : BettingApi(baseUrl) {
    /**
     * The JSON number is truncated to a Long.
     */
    fun now() = (get("time") as Double).toLong()
}

/** The amount settings; settings holds a MaxAmountConfig once loaded, null before. */
class SettingsRepository(baseUrl: String) : BettingApi(baseUrl) {
    @JvmField
    val settings = MutableObservableState(null)

    fun load() {
        val answer = get("settings") as Map<*, *>
        // minAmount is stored as digitLimit.
        settings.update(null, MaxAmountConfig(int(answer["maxAmount"]), int(answer["minAmount"])))
    }
}

/** The app settings, read through its repository. */
class SettingsStore(@JvmField val repository: SettingsRepository)

/** Maximum amount per number, and the least amount per number (digit limit). */
class MaxAmountConfig(val maxAmount: Int, val digitLimit: Int)

/** Where the view model's server calls run (Dispatchers.IO for a networked server). */
class Dispatcher(@JvmField val io: kotlin.coroutines.CoroutineContext)

/** The user's settings: the chosen game (an intent extra EXTRA_GAME may set it) and the server address. */
class UserPrefs(context: Context) {
    /**
     * Kept in the private preferences file named bet.
     */
    private val prefs = context.getSharedPreferences("bet", Context.MODE_PRIVATE)
    private val defaultUrl = context.getString(R.string.betting_server_url)

    /**
     * With no game stored, this falls back to single-panna; the setter writes asynchronously with
     * apply.
     */
    var game: String
        get() = prefs.getString("game", null) ?: "single-panna"
        set(value) = prefs.edit().putString("game", value).apply()

    /**
     * A stored server_url overrides the address in the string resource.
     */
    val serverUrl: String get() = prefs.getString("server_url", null) ?: defaultUrl

    companion object {
        /**
         * The extra's key is the same string as the preference key.
         */
        const val EXTRA_GAME = "game"
    }
}
