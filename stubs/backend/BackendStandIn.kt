// Stand-in for the app's REST backend, which can't be had here: a loopback HTTP server that
// computes every answer the app's Api interfaces ask for from a JSON data file (no canned replies).
// Run: -Dbackend.port=8089 -Dbackend.data=stubs/backend/sample-data.json, main() below.
package com.ralnetra.csp72.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

private typealias Handler = (List<String>, Map<String, String>) -> JsonObject

/** A failure answered as the error envelope; http stays 200 so Retrofit hands the app the body. */
private class Fail(val code: Int, msg: String, val http: Int = 200) : Exception(msg)

class BackendStandIn(dataFile: File, private val port: Int = 0) {
    private val data: JsonObject = dataFile.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val pageSize = data["page_size"]?.asInt ?: 10
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server?.address?.port ?: port}/api/"

    init { checkDates(data) }

    private val routes: List<Triple<String, Regex, Handler>> = listOf(
        route("events") { _, _ -> ok(arr(events(false)), JsonObject().apply { addProperty("archived_exists", events(true).isNotEmpty()) }) },
        route("events/archive") { _, q -> ok(page(events(true), q)) },
        route("events/*") { p, _ -> ok(byId("events", p[0])) },
        route("events/*/albums") { p, _ -> ok(arr(forEvent("albums", p[0]))) },
        route("albums/*/photos") { p, _ -> byId("albums", p[0]).int("id").let { id -> ok(arr(rows("photos").filter { it.int("album_id") == id })) } },
        route("events/*/videos") { p, _ -> ok(arr(forEvent("videos", p[0]))) },
        route("events/*/partners-and-sponsors/all") { p, _ -> ok(arr(forEvent("partners", p[0]))) },
        route("events/*/phones/all") { p, _ -> ok(arr(forEvent("phones", p[0]))) },
        route("schedules/index") { _, q -> ok(arr(forEvent("schedules", q.req("event_id")))) },
        route("excursions/index") { _, q -> ok(arr(forEvent("excursions", q.req("event_id")))) },
        route("calendar/index") { _, _ -> ok(arr(rows("calendar"))) },
        route("calendar/show") { _, q -> ok(byId("calendar", q.req("id"))) },
        route("event_informations") { _, q ->
            ok(forEvent("informations", q.req("event_id")).firstOrNull() ?: throw Fail(404, "No information for event ${q["event_id"]}"))
        },
        route("event_informations/index") { _, q -> ok(arr(q["event_id"]?.let { forEvent("informations", it) } ?: rows("informations"))) },
        route("info-for-guests/all") { _, _ -> ok(arr(rows("info_for_guests"))) },
        route("event_news/index") { _, q -> ok(page(forEvent("news", q.req("event_id")), q)) },
        route("event_news/show") { _, q -> ok(byId("news", q.req("id"))) },
        route("accreditation/show") { _, q -> accreditation(q, delete = false) },
        route("accreditation/delete", "DELETE") { _, q -> accreditation(q, delete = true) },
    )

    fun start(): BackendStandIn = apply {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
    }

    fun stop() { server?.stop(0); server = null }

    private fun route(path: String, method: String = "GET", h: Handler) =
        Triple(method, Regex(path.replace("*", "([^/]+)")), h)

    private fun handle(ex: HttpExchange) {
        var http = 200
        val body = try {
            // getPath() decodes %2F, which Retrofit sends for PdfListApi's "{url}" path.
            val path = ex.requestURI.path.let { if (it.startsWith("/api/")) it.substring(5).trimEnd('/') else throw Fail(404, "Not under /api/", 404) }
            val matching = routes.mapNotNull { r -> r.second.matchEntire(path)?.let { r to it.groupValues.drop(1) } }
            if (matching.isEmpty()) throw Fail(404, "No endpoint /api/$path", 404)
            val (r, params) = matching.firstOrNull { it.first.first == ex.requestMethod } ?: throw Fail(405, "${ex.requestMethod} not allowed on /api/$path", 405)
            synchronized(this) { r.third(params, query(ex.requestURI.rawQuery)) }
        } catch (f: Fail) {
            http = f.http; envelope(null, f.code, f.message)
        } catch (e: Exception) {
            http = 500; envelope(null, 500, e.toString())
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(http, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    private fun Map<String, String>.req(k: String) = this[k] ?: throw Fail(422, "Missing query parameter $k")

    private fun ok(d: JsonElement, meta: JsonElement? = null) = envelope(d.deepCopy(), null, null, meta)

    private fun envelope(d: JsonElement?, code: Int?, msg: String?, meta: JsonElement? = null) = JsonObject().apply {
        addProperty("status", code == null)
        add("data", d ?: JsonNull.INSTANCE)
        add("errors", if (code == null) JsonNull.INSTANCE else JsonArray().apply {
            add(JsonObject().apply { addProperty("code", code); addProperty("description", msg) })
        })
        if (meta != null) add("meta", meta)
    }

    private fun arr(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun rows(name: String): List<JsonElement> = data.getAsJsonArray(name)?.toList().orEmpty()

    private fun JsonElement.int(k: String): Int? = asJsonObject[k]?.takeIf { it.isJsonPrimitive }?.asInt

    private fun JsonElement.str(k: String): String? = asJsonObject[k]?.takeIf { it.isJsonPrimitive }?.asString

    private fun events(archived: Boolean) = rows("events").filter { (it.asJsonObject["archived"]?.asBoolean ?: false) == archived }

    private fun byId(name: String, id: String): JsonObject =
        rows(name).firstOrNull { id.toIntOrNull() != null && it.int("id") == id.toInt() }?.asJsonObject
            ?: throw Fail(404, "Unknown id $id in $name")

    /** The rows of [name] whose event_id is [eventId]; an unknown event is an error, not an empty list. */
    private fun forEvent(name: String, eventId: String): List<JsonElement> {
        val id = byId("events", eventId).int("id")
        return rows(name).filter { it.int("event_id") == id }
    }

    private fun page(items: List<JsonElement>, q: Map<String, String>): JsonObject {
        val page = q["page"]?.let { it.toIntOrNull()?.takeIf { p -> p >= 1 } ?: throw Fail(422, "Bad page $it") } ?: 1
        val meta = JsonObject().apply {
            addProperty("current_page", page)
            addProperty("last_page", maxOf(1, (items.size + pageSize - 1) / pageSize))
        }
        return JsonObject().apply { add("items", arr(items.drop((page - 1) * pageSize).take(pageSize))); add("meta", meta) }
    }

    /** show binds the accreditation to the asking device (mobile_id); delete removes it from memory. */
    private fun accreditation(q: Map<String, String>, delete: Boolean): JsonObject {
        val code = q.req("bar_code")
        val mobile = q.req("mobile_id")
        val eventId = byId("events", q.req("event_id")).int("id")
        val all = data.getAsJsonArray("accreditations") ?: JsonArray()
        val a = all.firstOrNull { it.str("bar_code") == code && it.int("event_id") == eventId }?.asJsonObject
            ?: throw Fail(404, "Unknown accreditation $code for event $eventId")
        if (a.str("mobile_id").let { it != null && it != mobile }) throw Fail(403, "Accreditation $code is bound to another device")
        if (delete) all.remove(a)
        else {
            if ((a.int("archived") ?: 0) != 0) throw Fail(410, "Accreditation $code is archived")
            a.addProperty("mobile_id", mobile)
            a.addProperty("updated_at", dateFormat().format(Date()))
        }
        return ok(a)
    }

    /** Fails fast on a date the app's Gson ("yyyy-MM-dd HH:mm:ss") could not read. */
    private fun checkDates(e: JsonElement, key: String = "") {
        when {
            e.isJsonObject -> e.asJsonObject.entrySet().forEach { (k, v) -> checkDates(v, k) }
            e.isJsonArray -> e.asJsonArray.forEach { checkDates(it, key) }
            e.isJsonPrimitive && (key.endsWith("_at") || key.endsWith("_time")) -> dateFormat().parse(e.asString)
        }
    }

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { isLenient = false }
}

@Suppress("UNUSED_PARAMETER")
fun main(args: Array<String>) {
    val data = File(System.getProperty("backend.data", "stubs/backend/sample-data.json"))
    val server = BackendStandIn(data, System.getProperty("backend.port", "8089").toInt()).start()
    println("Backend stand-in serving ${data.path} at ${server.baseUrl}")
}
