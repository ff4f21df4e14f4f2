// Stand-in for the app's HTTP backend (Retrofit ApiService, the SUD getCode call, the legacy OkGo paths): one loopback server, state in memory.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

typealias Rec = MutableMap<String, Any?>

/** A refusal with the code the app checks (10006 token expired, 10007 other device, 10010 real name, ...). */
class ApiError(val code: Int, message: String, val data: Any? = null) : Exception(message)

/** One request: path without "api/", every parameter (query, JSON body, form, multipart text, path), uploaded files. */
class Req(val key: String, val p: MutableMap<String, Any?>, val user: Rec?, val files: List<Pair<String, ByteArray>>, val host: String) {
    fun s(k: String) = p[k]?.toString() ?: ""
    val me: Rec get() = user ?: throw ApiError(10006, "Token已失效,请重新登录")
    val uid: String get() = me["uid"].toString()
}

/**
 * Answers with the app's envelope {code, message, data, errorCode}, code 200 on success. Paths named in
 * [routes] are worked out by hand; every other ApiService path is one of create/list/read/update/delete on a
 * collection named after the path, with the data shaped as its return type reads ([SHAPES]).
 * Catalogue data the app only reads (gifts, room types and backgrounds, questions, recharge options) is put in
 * with [seed]. Login codes are printed to System.out and can be read with [codeFor].
 */
class BackendServer {
    private val gson = Gson()
    private var server: HttpServer? = null
    val db = HashMap<String, MutableList<Rec>>()
    private val tokens = HashMap<String, String>()
    private val replaced = HashSet<String>()
    private val codes = HashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private var seq = 1000L
    private val routes = HashMap<String, (Req) -> Any?>()

    /** Diamonds a new account starts with; balances then change only by what is spent. */
    var startBalance = 0L
    /** When set (to HttpsConstant.SIGN_PUBLIC_SECRET), a request carrying a Signature header must carry the right one. */
    var signSecret: String? = null
    /** Opening one's own room needs a verified real name (code 10010), as the room screens expect. */
    var requireRealName = true

    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> try { handle(ex) } catch (e: Throwable) { e.printStackTrace(); ex.close() } }
        s.start()
        server = s
        println("[backend] listening on 127.0.0.1:${s.address.port}")
        return s.address.port
    }

    fun stop() { server?.stop(0); server = null }

    @Synchronized fun codeFor(phone: String): String? = codes[phone]

    @Synchronized fun seed(collection: String, vararg items: Map<String, Any?>) {
        items.forEach { coll(collection).add(HashMap(it).apply { if (this["id"] == null) this["id"] = next() }) }
        importAccounts()
    }

    /** [seed] from a JSON object {"collection": [item, ...], ...}, e.g. {"gift": [{"name": "rose", "price": 10, "typeId": "1"}]}. */
    fun seedJson(json: String) = JsonParser.parseString(json).asJsonObject.entrySet().forEach { (k, v) ->
        @Suppress("UNCHECKED_CAST") seed(k, *v.asJsonArray.map { plain(it) as Map<String, Any?> }.toTypedArray())
    }

    // ---- plumbing ----

    private fun handle(ex: HttpExchange) {
        val raw = ex.requestURI.rawPath
        if (raw.startsWith("/files/")) {
            val bytes = synchronized(this) { files[raw.removePrefix("/files/")] }
            ex.sendResponseHeaders(if (bytes == null) 404 else 200, if (bytes == null) -1 else bytes.size.toLong())
            bytes?.let { ex.responseBody.write(it) }
            ex.close(); return
        }
        val at = raw.indexOf("/api/").let { if (it < 0) raw.indexOf("/wxarticle/") else it }
        val path = if (at < 0) raw.trimStart('/') else raw.substring(at + 1)
        val p = HashMap<String, Any?>()
        ex.requestURI.rawQuery?.let { p.putAll(form(it)) }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val up = ArrayList<Pair<String, ByteArray>>()
        when {
            type.contains("multipart") -> multipart(body, type.substringAfter("boundary=").trim('"'), p, up)
            type.contains("x-www-form-urlencoded") -> p.putAll(form(String(body)))
            body.isNotEmpty() -> JsonParser.parseString(String(body, Charsets.UTF_8)).let { json ->
                if (json.isJsonObject) json.asJsonObject.entrySet().forEach { (k, v) -> p[k] = plain(v) } else p["_body"] = plain(json) }
        }
        val out = synchronized(this) {
            try {
                mapOf("code" to 200, "message" to "success", "data" to dispatch(path, p, ex, up), "errorCode" to 0)
            } catch (e: ApiError) {
                mapOf("code" to e.code, "message" to e.message, "data" to e.data, "errorCode" to e.code)
            } finally {
                importAccounts()
            }
        }
        val bytes = gson.toJson(out).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes); ex.close()
    }

    /** What the app's server tells the IM server of its accounts (their nickname and avatar), as it stands after each change. */
    private fun importAccounts() = users().forEach { com.tencent.imsdk.v2.V2TIMManager.importAccount(it["uid"].toString(), it["nickname"]?.toString(), it["headImg"]?.toString()) }

    private fun plain(v: JsonElement): Any? = when {
        v.isJsonNull -> null
        v.isJsonPrimitive -> v.asString
        v.isJsonArray -> v.asJsonArray.map { plain(it) }
        else -> v.asJsonObject.entrySet().associate { (k, x) -> k to plain(x) }
    }

    private fun form(s: String) = s.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun multipart(body: ByteArray, boundary: String, p: MutableMap<String, Any?>, up: MutableList<Pair<String, ByteArray>>) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file != null) up.add(file to content.toByteArray(Charsets.ISO_8859_1))
            else p[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }

    private fun dispatch(path: String, p: MutableMap<String, Any?>, ex: HttpExchange, up: List<Pair<String, ByteArray>>): Any? {
        if (routes.isEmpty()) routes()
        var key = path.removePrefix("api/")
        val legacy = key.startsWith("v1/")
        if (!legacy && key !in SHAPES && key !in routes) {
            val t = SHAPES.keys.firstOrNull { it.contains('{') && Regex(it.replace(Regex("\\{\\w+}"), "[^/]+")).matches(key) }
                ?: throw ApiError(404, "no such path: $path")
            t.split('/').zip(key.split('/')).filter { it.first.startsWith("{") }.forEach { p[it.first.trim('{', '}')] = it.second }
            key = t
        }
        val sign = ex.requestHeaders.getFirst("Signature")
        signSecret?.takeIf { sign != null }?.let { secret ->
            val h = listOf("Timestamp", "NonceStr", "apptoken", "appVersion", "platform", "deviceId", "VersionCode")
                .associateWith { ex.requestHeaders.getFirst(it) } + ("ApiPath" to if (path.startsWith("api/")) "/$path" else "")
            val text = secret + h.filterValues { !it.isNullOrEmpty() }.keys.sortedBy { it.lowercase() }.joinToString("&") { "$it=${h[it]}" }
            val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
            if (mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) } != sign) throw ApiError(401, "签名错误")
        }
        val token = ex.requestHeaders.getFirst("apptoken")?.takeIf { it.isNotEmpty() } ?: p["appToken"]?.toString()
        val user = tokens[token]?.let { u -> users().find { it["uid"] == u } }
        val open = legacy || listOf("login/", "sms/", "upload/", "mbti/", "sud/", "wxarticle/", "sign/getAgreementContent",
            "base/versionUpdate", "mine/getYoungMode").any { key.startsWith(it) }
        if (user == null && !open) {
            if (token in replaced) throw ApiError(10007, "账号在其他设备登录")
            throw ApiError(10006, "Token已失效,请重新登录")
        }
        val r = Req(key, p, user, up, ex.requestHeaders.getFirst("Host") ?: "127.0.0.1")
        routes[key]?.let { return it(r) }
        return generic(r, if (legacy) (if (kind(key, 'A') == "list") 'L' else 'A') else SHAPES.getValue(key))
    }

    // ---- store ----

    private fun coll(name: String) = db.getOrPut(name) { ArrayList() }
    private fun users() = coll("user")
    private fun next() = (++seq).toString()
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    private fun user(uid: Any?) = users().find { it["uid"] == uid?.toString() }
    private fun num(v: Any?) = v?.toString()?.toDoubleOrNull()?.toLong() ?: 0L
    /** A balance as the wallet shows it, two decimals ("0.00" when empty, as the gift panel checks). */
    private fun money(u: Rec) = "%.2f".format(java.util.Locale.ROOT, num(u["_balance"]).toDouble())

    /** A user as the app's beans read it: the stored fields less the private ones, plus counts seen from [me]. */
    private fun view(u: Rec, me: Rec? = null): Rec {
        val id = u["uid"]
        val v: Rec = HashMap(u.filterKeys { !it.startsWith("_") })
        val fol = coll("follow")
        val follows = me != null && fol.any { it["uid"] == me["uid"] && it["toUid"] == id }
        v["fansNum"] = fol.count { it["toUid"] == id }.toString()
        v["followNum"] = fol.count { it["uid"] == id }.toString()
        v["visitorNum"] = coll("visit").count { it["toUid"] == id }.toString()
        v["isMyFollow"] = if (follows) "1" else "0"
        v["isFollow"] = v["isMyFollow"]
        v["isBlack"] = if (me != null && coll("black").any { it["uid"] == me["uid"] && it["toUid"] == id }) "1" else "0"
        v["avatar"] = u["headImg"]; v["nickName"] = u["nickname"]; v["id"] = id
        v["online"] = if (id in tokens.values || coll("house").any { it["status"] == "1" && id in people(it) }) "1" else "0" // signed in, or sitting in an open room
        return v
    }

    private fun page(list: List<Any?>, r: Req): Rec {
        val size = r.s("pageSize").toIntOrNull() ?: r.s("size").toIntOrNull() ?: 1000
        val no = (r.s("pageNo").toIntOrNull() ?: r.s("page").toIntOrNull() ?: r.s("current").toIntOrNull() ?: 1).coerceAtLeast(1)
        return hashMapOf("count" to list.size, "list" to list.drop((no - 1) * size).take(size))
    }

    private fun shaped(list: List<Any?>, r: Req, shape: Char): Any = when (shape) {
        'L' -> list
        'G' -> hashMapOf("page" to page(list, r))
        else -> page(list, r)
    }

    private val paging = setOf("pageNo", "pageSize", "page", "size", "current", "appToken", "platform")

    /** A record answers a request when every id the request names is its own (by key, or by "xxxId" = its id). */
    private fun matches(rec: Rec, p: Map<String, Any?>) = p.filter { (k, v) -> k !in paging && v is String && v.isNotEmpty() }
        .all { (k, v) -> if (rec.containsKey(k)) rec[k]?.toString() == v else !(k == "id" || k.endsWith("Id")) || rec["id"] == v }

    private fun words(seg: String) = seg.split(Regex("(?<=[a-z0-9])(?=[A-Z])|[-_]")).map { it.lowercase() }
    private val noise = setOf("get", "set", "add", "save", "create", "delete", "del", "remove", "update", "edit", "list", "page",
        "pagelist", "by", "my", "detail", "cancel", "audit", "publish", "send", "submit", "put", "query", "search", "apply", "v2")

    /** The collection a path works on: its folders, plus the noun of the last name when that differs from its folder. */
    /** Paths whose names don't share a noun but work on one set of requests. */
    private val groups = mapOf(
        "signReq" to "signAnchor/anchorApplySignHouse signHouse/houseInviteAnchor signHouse/signApproval signAnchor/anchorSignApproval " +
            "signAnchor/mySign signHouse/mySign signHouse/signMemberList signHouse/houseBreakAnchor signAnchor/anchorBreakApply " +
            "signHouse/signBreakApproval signHouse/signBreakList",
        "guildReq" to "sign/guildApply sign/guildInviteHouse sign/guild/applyStatus sign/guildApplyStatus sign/guildHouseCancelAgree " +
            "sign/guildHouseCancelList sign/guildHouseDealList signHouse/guildBreak"
    ).flatMap { (c, paths) -> paths.split(' ').map { it to c } }.toMap()

    fun collectionOf(key: String): String {
        groups[key]?.let { return it }
        if (key.startsWith("order/")) return "order"
        val segs = key.split('/').filter { !it.startsWith("{") }.toMutableList()
        while (segs.size > 1 && words(segs.last()).all { it in noise }) segs.removeAt(segs.lastIndex)
        if (segs.size > 1) {
            val noun = words(segs.last()).filter { it !in noise }.joinToString("")
            if (noun == segs[segs.size - 2].lowercase()) segs.removeAt(segs.lastIndex) else segs[segs.lastIndex] = noun
        }
        return segs.joinToString("/")
    }

    /** list, create, read, update or delete, from the return shape and the words of the path (its last name first). */
    fun kind(key: String, shape: Char): String {
        val segs = key.split('/').drop(1).filter { !it.startsWith("{") }.reversed()
        val w = segs.map(::words).firstOrNull { ws -> ws.any { it in verbWords } } ?: emptyList()
        fun has(vararg s: String) = w.any { it in s }
        return when {
            shape.uppercaseChar() in "PLG" || has("list", "page", "pagelist", "records") -> "list"
            shape.isLowerCase() -> "read"
            has("delete", "del", "remove", "cancel", "unbind", "discard", "dismiss", "kickout", "quit", "break") -> "delete"
            has("add", "save", "create", "publish", "send", "sendout", "submit", "apply", "bind", "invite", "reply", "report") -> "create"
            has("edit", "set", "update", "put", "switch", "lock", "agree", "refuse", "audit", "approval", "confirm", "accept", "read", "activate", "renewal") -> "update"
            else -> "read"
        }
    }

    private val verbWords = setOf("list", "page", "pagelist", "records", "delete", "del", "remove", "cancel", "unbind", "discard", "dismiss",
        "kickout", "quit", "break", "add", "save", "create", "publish", "send", "sendout", "submit", "apply", "bind", "invite", "reply", "report",
        "edit", "set", "update", "put", "switch", "lock", "agree", "refuse", "audit", "approval", "confirm", "accept", "read", "activate", "renewal")

    private fun create(coll: String, r: Req, extra: Map<String, Any?> = emptyMap()): Rec {
        val rec: Rec = HashMap(r.p.filterKeys { it !in paging })
        val id = next()
        rec["id"] = id; rec["createDate"] = now(); rec["createTime"] = rec["createDate"]; rec["publicTime"] = rec["createDate"]
        r.user?.let { u ->
            rec.putIfAbsent("uid", u["uid"]); rec["nickname"] = u["nickname"]; rec["nickName"] = u["nickname"]
            rec["headImg"] = u["headImg"]; rec["avatar"] = u["headImg"]; rec["fromUid"] = u["uid"]
        }
        rec.putAll(extra)
        coll(coll).add(rec)
        return rec
    }

    /** Any path nobody wrote a handler for: create/list/read/update/delete on its collection, answered in its shape. */
    private fun generic(r: Req, verbShape: Char): Any? = shown(genericWithHiddenFields(r, verbShape))

    /** Records as the app sees them: the fields kept for the stand-in's own use (named "_...") left out. */
    private fun shown(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.filterKeys { !it.toString().startsWith("_") }.mapValues { shown(it.value) }
        is List<*> -> v.map(::shown)
        else -> v
    }

    private fun genericWithHiddenFields(r: Req, verbShape: Char): Any? {
        val shape = verbShape.uppercaseChar()
        val c = coll(collectionOf(r.key))
        val my = r.key.contains("my", ignoreCase = true)
        return when (kind(r.key, verbShape)) {
            "list" -> shaped(c.filter { matches(it, r.p) && (!my || it["uid"] == r.user?.get("uid")) }.reversed(), r, shape)
            "create" -> create(collectionOf(r.key), r).let { if (shape == 'S') it["id"] else if (shape == 'B') true else it }
            "delete" -> { val gone = c.filter { matches(it, r.p) && r.p.keys.any { k -> k !in paging } }; c.removeAll(gone)
                if (shape == 'S') "" else if (shape == 'B') true else gone.firstOrNull() ?: HashMap<String, Any?>() }
            "update" -> {
                val hit = c.lastOrNull { matches(it, r.p) } ?: create(collectionOf(r.key), r)
                hit.putAll(r.p.filterKeys { it !in paging })
                if (shape == 'S') "" else if (shape == 'B') true else hit
            }
            else -> {
                val hit = c.lastOrNull { matches(it, r.p) && (r.p.isNotEmpty() || it["uid"] == r.user?.get("uid")) }
                when (shape) { 'S' -> hit?.get("content")?.toString() ?: ""; 'B' -> hit != null; else -> hit }
            }
        }
    }

    // ---- the paths the start path and the main jobs need ----

    private fun login(u: Rec): Rec {
        if (u["_logoff"] == "1") throw ApiError(10100, "账号注销中", hashMapOf("uid" to u["uid"]))
        tokens.entries.filter { it.value == u["uid"] }.forEach { replaced.add(it.key) }
        tokens.values.removeAll { it == u["uid"] }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u["uid"].toString()
        return hashMapOf("appToken" to token, "txToken" to "sig-$token", "trtcToken" to "sig-$token", "uid" to u["uid"],
            "phone" to u["phone"], "isPerfect" to u["isPerfect"], "isMbti" to u["isMbti"])
    }

    private fun account(key: String, value: String, init: Rec = HashMap()): Rec = users().find { it[key] == value } ?: run {
        val uid = next()
        (hashMapOf<String, Any?>("uid" to uid, "custNo" to uid.reversed() + uid, key to value, "nickname" to "", "headImg" to "",
            "sex" to "1", "isPerfect" to "0", "isMbti" to "0", "createDate" to now(), "_balance" to startBalance) + init)
            .toMutableMap().also { users().add(it) }
    }

    private fun sendCode(r: Req): String {
        val code = (100000..999999).random().toString()
        codes[r.s("phone")] = code
        println("[backend] login code for ${r.s("phone")}: $code")
        return ""
    }

    private fun checkCode(r: Req) { if (r.s("phone").isEmpty() || codes[r.s("phone")] != r.s("code")) throw ApiError(500, "验证码错误") }

    private fun spend(u: Rec, amount: Long) {
        val left = num(u["_balance"]) - amount
        if (amount < 0 || left < 0) throw ApiError(10011, "余额不足")
        u["_balance"] = left
    }

    private fun house(r: Req): Rec = coll("house").find { it["id"] == r.s("houseId") || it["id"] == r.s("id") } ?: throw ApiError(500, "房间不存在")

    @Suppress("UNCHECKED_CAST")
    private fun seats(h: Rec) = h.getOrPut("_seats") { MutableList(8) { i -> hashMapOf<String, Any?>("maiNo" to i, "id" to i, "isLock" to "0", "houseId" to h["id"]) } } as MutableList<Rec>
    @Suppress("UNCHECKED_CAST")
    private fun people(h: Rec) = h.getOrPut("_people") { ArrayList<String>() } as MutableList<String>

    private fun houseView(h: Rec, me: Rec?): Rec {
        val v: Rec = HashMap(h.filterKeys { !it.startsWith("_") && it != "password" })
        val owner = user(h["uid"])
        v["houseId"] = h["id"]; v["hname"] = owner?.get("nickname"); v["himg"] = owner?.get("headImg"); v["hcustNo"] = owner?.get("custNo")
        v["nickname"] = owner?.get("nickname"); v["headImg"] = owner?.get("headImg")
        v["houseTotal"] = people(h).size.toString(); v["hotNum"] = people(h).size.toString(); v["hotNow"] = v["hotNum"]
        v["maiInfo"] = seats(h).map { s -> HashMap(s).apply { user(s["uid"])?.let { putAll(view(it).filterKeys { k -> k in setOf("uid", "nickname", "headImg", "border") }) } } }
        v["onlineCustHeadImgs"] = people(h).mapNotNull { user(it)?.get("headImg") }
        v["isFollow"] = if (me != null && coll("follow").any { it["uid"] == me["uid"] && it["toUid"] == h["uid"] }) 1 else 0
        v["isZhuChi"] = if (me?.get("uid") == h["uid"]) 1 else 0
        return v
    }

    /** Users on the other side of [from] records (follows, visits, blacklist) whose [side] is me, newest first. */
    private fun related(r: Req, from: String, side: String, date: String = "followDate"): List<Map<String, Any?>> {
        val other = if (side == "uid") "toUid" else "uid"
        return coll(from).filter { it[side] == r.uid }.reversed().mapNotNull { f -> user(f[other])?.let { view(it, r.me) + (date to f["createDate"]) } }
            .filter { u -> r.s("input").isEmpty() || u["nickname"].toString().contains(r.s("input")) }
    }

    private fun forums(r: Req, keep: (Rec) -> Boolean): Rec = page(coll("forum").filter(keep).reversed().map { forumView(it, r.user) }, r)

    private fun forumView(f: Rec, me: Rec?): Rec {
        val v: Rec = HashMap(f.filterKeys { !it.startsWith("_") })
        val author = user(f["uid"])
        author?.let { v["nickname"] = it["nickname"]; v["headImg"] = it["headImg"]; v["sex"] = it["sex"] }
        @Suppress("UNCHECKED_CAST") val likes = f["_likes"] as? Set<String> ?: emptySet()
        v["likeNum"] = likes.size; v["liked"] = if (me?.get("uid") in likes) "1" else "0"
        v["commentNum"] = coll("forum/comment").count { it["forumId"] == f["id"] }.toString()
        v["isOwner"] = if (me?.get("uid") == f["uid"]) "1" else "0"
        v["isFollow"] = if (me != null && coll("follow").any { it["uid"] == me["uid"] && it["toUid"] == f["uid"] }) "1" else "0"
        v["publicTime"] = f["createDate"]; v["status"] = 1
        return v
    }

    private fun give(r: Req, receivers: List<String>): Rec {
        val gift = coll("gift").find { it["id"] == r.s("giftId").ifEmpty { r.s("blindBoxId") } } ?: throw ApiError(500, "礼物不存在")
        val n = num(r.p["num"]).coerceAtLeast(1)
        if (receivers.isEmpty()) throw ApiError(500, "请选择收礼人")
        spend(r.me, num(gift["price"]) * n * receivers.size)
        for (to in receivers) {
            create("giftLog", r, mapOf("toUid" to to, "giftId" to gift["id"], "giftImg" to gift["img"],
                "giftName" to gift["name"], "giftNum" to n.toString(), "price" to num(gift["price"]) * n, "title" to gift["name"], "type" to "2"))
            earn(to, num(gift["price"]) * n, "收到${gift["name"]}", r.me) // a received gift turns into earnings at once, one for one
        }
        return hashMapOf("diamond" to r.me["_balance"].toString(), "houseId" to r.s("houseId"), "giftId" to gift["id"],
            "num" to n.toString(), "receivers" to receivers, "isBlindBox" to "0", "gifts" to listOf(gift.filterKeys { !it.startsWith("_") }))
    }

    /** Earnings ("color": type 0 in, 1 out), which wallet/getMyColor sums and wallet/getColorList lists. */
    private fun earn(uid: Any?, amount: Long, title: String, from: Rec) {
        coll("color").add(hashMapOf("id" to next(), "uid" to uid.toString(), "type" to if (amount < 0) "1" else "0", "price" to kotlin.math.abs(amount).toString(),
            "realPrice" to kotlin.math.abs(amount).toString(), "ratio" to 100, "title" to title, "custNo" to from["custNo"], "avatar" to from["headImg"], "createTime" to now()))
    }

    private fun earnings(uid: String) = coll("color").filter { it["uid"] == uid }.sumOf { num(it["realPrice"]) * if (it["type"] == "1") -1 else 1 }

    /** The order the request names, when [side] ("uid" the buyer, "receiverUid" the companion) is the user. */
    private fun order(r: Req, side: String): Rec = coll("order").find { it["orderId"] == r.s("orderId").ifEmpty { r.s("orderNo") } && it[side] == r.uid }
        ?: throw ApiError(500, "订单不存在")

    private fun gameName(a: Rec): Any? = a["gameName"] ?: (a["games"] as? List<*>).orEmpty().firstNotNullOfOrNull { g -> coll("game").find { it["gameId"]?.toString() == g.toString() }?.get("gameName") }

    private fun payOrder(r: Req, kind: String): Rec = create("payOrder", r, mapOf("orderNo" to "$kind${next()}", "status" to "0"))

    private fun routes() {
        val R = routes
        R["login/sendCode"] = ::sendCode
        R["sms/sendCode"] = ::sendCode
        R["login/phoneCodeLogin"] = { r -> checkCode(r); codes.remove(r.s("phone")); login(account("phone", r.s("phone"))) }
        R["login/userPhoneLogin"] = { r -> login(account("phone", r.s("loginToken").ifEmpty { r.s("phone") })) }
        for (k in listOf("wx", "qq")) R["login/${k}UserLogin"] = { r ->
            login(account("_openid", k + r.s("openid"), hashMapOf("nickname" to r.s("name"), "headImg" to r.s("iconurl"),
                "sex" to if (r.s("gender") == "女" || r.s("gender") == "2") "2" else "1"))) // QQ's answer mapped by the app ("2"), WeChat's as given
        }
        R["login/perfectUserInfo"] = { r ->
            val u = r.me
            for (k in listOf("headImg", "nickname", "birthday", "sex", "inviterCode", "channel", "mbti")) r.p[k]?.toString()?.takeIf { it.isNotEmpty() }?.let { u[k] = it }
            u["isPerfect"] = "1"
            if (r.s("mbti").isNotEmpty()) u["isMbti"] = "1"
            ""
        }
        // avatars to draw from are seeded as "avatar" {headImg}
        R["login/getRandomUserInfo"] = { r -> hashMapOf("nickname" to "用户" + (1000..9999).random(), "headImg" to (coll("avatar").randomOrNull()?.get("headImg") ?: ""), "type" to r.s("type").ifEmpty { "1" }) }
        // ends the session sent, also one already replaced or dropped (the app opens the login screen only on 200)
        R["login/logout"] = { r -> r.user?.let { u -> tokens.values.removeAll { it == u["uid"] } }; null }
        R["login/cancel/logout"] = { r -> user(r.s("uid"))?.remove("_logoff"); "" }
        R["mine/logOff"] = { r -> checkCode(r); r.me["_logoff"] = "1"; tokens.values.removeAll { it == r.uid }; null }
        R["mine/getYoungMode"] = { r -> r.user?.get("_young") == "1" }
        R["base/versionUpdate"] = { _ -> coll("base/version").lastOrNull() } // the latest release, the same for every user
        R["mine/setYoungMode"] = { r -> r.me["_young"] = "1"; r.me["_youngPwd"] = r.s("pwd"); null }
        R["mine/cancelYoungMode"] = { r -> if (r.s("pwd") != r.me["_youngPwd"]) throw ApiError(500, "密码错误"); r.me["_young"] = "0"; null }

        R["mine/getUserInfo"] = { r -> view(r.me, r.me) }
        R["mine/editInfo"] = { r -> view(r.me, r.me) }
        R["mine/getUserDetail"] = { r ->
            val u = user(r.s("uid").ifEmpty { r.uid }) ?: throw ApiError(500, "用户不存在")
            if (u["uid"] != r.uid) { coll("visit").removeAll { it["uid"] == r.uid && it["toUid"] == u["uid"] }; create("visit", r, mapOf("toUid" to u["uid"])) }
            val room = coll("house").find { it["status"] == "1" && u["uid"] in people(it) } // the room the user is in
            view(u, r.me) + mapOf("isBlack" to if (coll("black").any { it["uid"] == u["uid"] && it["toUid"] == r.uid }) "1" else "0", // the profile's owner blocked the viewer
                "houseId" to room?.get("id"), "houseName" to room?.get("title"), "houseImg" to room?.get("houseImg"))
        }
        for (k in listOf("mine/getUserIMCardDetail", "mine/getUserIMProfile")) R[k] = { r -> view(user(r.s("uid")) ?: throw ApiError(500, "用户不存在"), r.me) }
        R["mine/saveUserInfo"] = { r ->
            for (k in listOf("imgs", "headImg", "backgroundImg", "nickname", "signInfo", "birthday", "voiceId", "inviterCode", "address", "sex"))
                r.p[k]?.toString()?.takeIf { it.isNotEmpty() }?.let { r.me[k] = it }
            null
        }
        R["mine/getLabelList"] = { r -> coll("label").filter { it["sex"] == null || r.s("sex").isEmpty() || it["sex"].toString() == r.s("sex") } }
        R["mine/setUserLabel"] = { r -> r.me["userLabel"] = r.s("labels"); null }
        R["mine/getUserLabelList"] = { r -> r.s("labels").ifEmpty { r.me["userLabel"]?.toString() ?: "" }.split(',').let { ids -> coll("label").filter { it["id"] in ids || it["name"] in ids } } }
        R["mine/getUserSetting"] = { r -> listOf("senderNamingInvisible", "colorfulNickname", "entryRoomInvisible", "statusInvisible", "rankInvisible",
            "antiMute", "visitorInvisible").associateWith { "0" } + r.me.filterKeys { it.startsWith("_set_") }.mapKeys { it.key.removePrefix("_set_") } }
        R["mine/setUserSetting"] = { r -> r.p.forEach { (k, v) -> r.me["_set_$k"] = v }; null }
        R["account/security/getInfo"] = { r -> hashMapOf("phone" to r.me["phone"], "phoneBound" to if (r.me["phone"] != null) "1" else "0",
            "realAuthStatus" to (r.me["_real"] ?: "0"), "realName" to r.me["_realName"], "idCard" to r.me["_idcard"], "realAuthText" to if (r.me["_real"] == "1") "已认证" else "未认证",
            "wechatBound" to if (r.me["_wechat"] != null || r.me["_openid"].toString().startsWith("wx")) "1" else "0", "wechatNickname" to (r.me["_wechatName"] ?: r.me["nickname"]),
            "qqBound" to if (r.me["_qq"] != null || r.me["_openid"].toString().startsWith("qq")) "1" else "0", "qqNickname" to (r.me["_qqName"] ?: r.me["nickname"])) }
        // wealth: the diamonds a user gave in gifts; its levels are seeded as "wealthLevel" {level, wealth (the total that reaches it), levelName, imgLevel}
        for (k in listOf("wallet/getUserWealth", "mine/getUserWealth")) R[k] = { r ->
            val spent = coll("giftLog").filter { it["uid"] == r.uid }.sumOf { num(it["price"]) }
            val levels = coll("wealthLevel").sortedBy { num(it["wealth"]) }
            val at = levels.lastOrNull { num(it["wealth"]) <= spent }
            val next = levels.firstOrNull { num(it["wealth"]) > spent } ?: at // the top level has none above it
            val (from, to) = num(at?.get("wealth")) to maxOf(spent, num(next?.get("wealth")))
            val done = if (to > from) (spent - from) * 100.0 / (to - from) else 100.0
            view(r.me).apply { put("avatar", r.me["headImg"]); put("wealthNum", spent.toString()); put("wealthLevel", (at?.get("level") ?: 0).toString())
                put("levelName", at?.get("levelName")); put("imgLevel", at?.get("imgLevel")); put("nextLevel", (next?.get("level") ?: 0).toString())
                put("distanceNextLevel", (to - spent).toString()); put("levelDifference", (to - from).toString())
                put("progress", if (k == "wallet/getUserWealth") done else done / 100) } // the gift panel's bar counts to 100, the level card's to 1
        }

        R["auth/realAuth"] = { r -> r.me["_realName"] = r.s("realName").ifEmpty { r.s("name") }; r.me["_idcard"] = r.s("idcard").ifEmpty { r.s("idCard") }; "certify-${r.uid}-${next()}" }
        R["auth/realAuthResult"] = { r -> r.me["_real"] = "1"
            hashMapOf("realName" to r.me["_realName"], "idcard" to r.me["_idcard"], "uid" to r.uid, "id" to r.uid) }
        R["auth/getRealInfo"] = { r -> if (r.me["_real"] == "1") hashMapOf("realName" to r.me["_realName"], "idcard" to r.me["_idcard"], "uid" to r.uid) else HashMap() }
        // anchor certification, apart from the real name: the user's isPass "0" none, "1" in review (once submitted), "2" passed by the platform
        R["auth/getRealAuthStatus"] = { r -> hashMapOf("isReal" to (r.me["_real"] == "1"), "isPass" to (r.me["isPass"] ?: "0"), "isRecord" to !r.me["voiceInfo"]?.toString().isNullOrEmpty(),
            "isVoice" to !r.me["voiceId"]?.toString().isNullOrEmpty(), "imgNum" to r.me["imgs"]?.toString().orEmpty().split(',').count { it.isNotEmpty() }) }
        R["auth/submitRealAuth"] = { r -> if (r.me["_real"] != "1") throw ApiError(10010, "请先完成实名认证")
            if (r.me["isPass"] != "2") r.me["isPass"] = "1"; null }

        R["base/followUser"] = { r ->
            val to = r.s("uid")
            if (user(to) == null || to == r.uid) throw ApiError(500, "不能关注该用户")
            val had = coll("follow").removeIf { it["uid"] == r.uid && it["toUid"] == to }
            if (!had) create("follow", r, mapOf("uid" to r.uid, "toUid" to to))
            !had
        }
        // follow, fans and visitor rows: a user whose own room is open shows live ("2") with that room, which the rows' status badge opens
        fun live(u: Map<String, Any?>) = coll("house").find { it["uid"] == u["uid"] && it["status"] == "1" }
            ?.let { u + mapOf("online" to "2", "houseId" to it["id"], "houseTypeId" to it["typeId"]) } ?: u
        R["mine/getMyFollowList"] = { r -> page(related(r, "follow", "uid").map(::live), r) }
        R["mine/getMyFansList"] = { r -> page(related(r, "follow", "toUid").map(::live), r) }
        R["mine/getMyVisitorList"] = { r -> page(related(r, "visit", "toUid", "visitDate").map(::live), r) }
        R["mine/getMyBlackList"] = { r -> page(related(r, "black", "uid"), r) }
        R["mine/myFriendList"] = { r -> page(related(r, "follow", "uid").filter { it["isMyFollow"] == "1" && coll("follow").any { f -> f["uid"] == it["uid"] && f["toUid"] == r.uid } }, r) }
        R["mine/removeAllFans"] = { r -> coll("follow").removeIf { it["toUid"] == r.uid }; null }
        R["mine/getCanSendImMessage"] = { r -> r.me["_chatLimit"] != "1" } // "1": the user is past the private-chat limit
        R["mine/addCustBlack"] = { r ->
            val to = r.s("uid").ifEmpty { r.s("toUid") }
            coll("black").removeIf { it["uid"] == r.uid && it["toUid"] == to }
            if (r.s("isBlack") != "0") create("black", r, mapOf("uid" to r.uid, "toUid" to to)) // "1" blocks, "0" lets back
            null
        }
        R["base/indexSearch"] = { r ->
            val q = listOf("input", "keyword", "keyWord", "content", "search").map(r::s).firstOrNull { it.isNotEmpty() } ?: ""
            val rooms = coll("house").filter { q.isNotEmpty() && (it["title"].toString().contains(q) || it["id"] == q) }.map { houseView(it, r.me) }
            page(users().filter { q.isNotEmpty() && (it["nickname"].toString().contains(q) || it["custNo"] == q || it["uid"] == q) }.map { view(it, r.me) }, r)
                .apply { if (r.s("type") == "2") putAll(page(rooms, r)) }
        }


        // unread notices, activities and system messages addressed to the user; setRead type "0" (all the app sends) reads them all
        val unreadKinds = mapOf("noticeUnReadCount" to "notice", "activityUnReadCount" to "activity", "messageUnReadCount" to "message")
        R["message/unreadNum"] = { r -> unreadKinds.mapValues { (_, c) -> coll(c).count { it["uid"] == r.uid && it["isRead"] != "1" } } }
        R["message/setRead"] = { r -> unreadKinds.values.forEach { c -> coll(c).filter { it["uid"] == r.uid }.forEach { it["isRead"] = "1" } }; null }
        R["message/page/list"] = { r -> page(coll("message").filter { it["uid"] == r.uid }.reversed().map { m -> m.filterKeys { !it.startsWith("_") } }, r) }

        // MBTI: seeded questions carry a "dimension" such as "EI" (option A counts for E, B for I)
        R["mbti/getAllQuestions"] = { _ -> coll("question").map { it - "dimension" } }
        R["mbti/getRandomQuestions"] = { _ -> coll("question").shuffled().map { it - "dimension" } }
        R["mbti/getTestResult"] = { r ->
            val votes = HashMap<Char, Int>()
            for (a in (r.p["_body"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()) {
                val d = coll("question").find { it["id"]?.toString() == a["id"]?.toString() }?.get("dimension")?.toString() ?: continue
                (if (a["option"] == "B") d.getOrNull(1) else d.getOrNull(0))?.let { votes[it] = (votes[it] ?: 0) + 1 }
            }
            val code = listOf("EI", "SN", "TF", "JP").joinToString("") { d -> if ((votes[d[1]] ?: 0) > (votes[d[0]] ?: 0)) d.substring(1) else d.substring(0, 1) }
            HashMap(coll("mbtiType").find { it["typeCode"] == code } ?: mapOf("typeCode" to code, "typeName" to code))
        }

        // rooms and mic seats; a room's admins are "house/admin" {houseId, uid}; the music room's stage queue is "house/song" {houseId, uid}, its singer _singer
        fun isAdmin(h: Rec, uid: Any?) = coll("house/admin").any { it["houseId"] == h["id"] && it["uid"] == uid }
        fun manages(h: Rec, uid: String) = h["uid"] == uid || isAdmin(h, uid)
        fun leads(h: Rec, r: Req) { if (!manages(h, r.uid)) throw ApiError(500, "无权限") }
        fun queue(h: Rec) = coll("house/song").filter { it["houseId"] == h["id"] }
        fun micQueue(h: Rec) = coll("maiInfo/apply").filter { it["houseId"] == h["id"] } // the mic queue: "maiInfo/apply" {houseId, uid, maiNo the seat asked for}
        /** What the app's server tells the room's IM group (a text message from the IM administrator): a [type] signal with its fields. */
        fun signal(h: Rec, type: String, vararg fields: Pair<String, Any?>) =
            com.tencent.imsdk.v2.V2TIMManager.sendGroupMessageAsAdmin(h["id"].toString(), gson.toJson(mapOf("type" to type) + fields))
        // a cross-room PK ("house/cross/battle" {roomCode, fromHouseId the room that asked, toHouseId, pkTime in minutes}): status "0" asked, "1" fought
        // until _end, "2" settled (pksy "1" the asking room won, "2" the other, "0" a draw), shown until _settleEnd, "3" over, "4" refused, "5" withdrawn;
        // a side's score is the gifts given in its room since _from (till _to, when it was settled), micLink "1" lets it hear the other room
        val clock = java.util.Timer(true)
        val settleMs = 60_000L // how long the result stays before both rooms go back
        fun battles() = coll("house/cross/battle")
        fun battleOf(houseId: Any?) = battles().lastOrNull { it["status"] in listOf("1", "2") && houseId?.toString() in listOf(it["fromHouseId"], it["toHouseId"]) }
        fun room(id: Any?) = coll("house").find { it["id"] == id?.toString() }
        fun other(b: Rec, houseId: Any?) = room(if (b["fromHouseId"] == houseId?.toString()) b["toHouseId"] else b["fromHouseId"])
        fun pkGifts(b: Rec, houseId: Any?) = coll("giftLog").filter { g -> g["houseId"]?.toString() == houseId?.toString() &&
            g["createDate"].toString().let { it >= b["_from"].toString() && (b["_to"] == null || it <= b["_to"].toString()) } }
        fun score(b: Rec, houseId: Any?) = pkGifts(b, houseId).sumOf { num(it["price"]) }
        fun topImgs(b: Rec, houseId: Any?) = pkGifts(b, houseId).groupBy { it["uid"] }.entries.sortedByDescending { (_, l) -> l.sumOf { num(it["price"]) } }
            .take(3).map { user(it.key)?.get("headImg")?.toString() ?: "" }
        fun pkSide(b: Rec, h: Rec) = houseView(h, null)["maiInfo"].let { seats -> hashMapOf("houseId" to h["id"], "ownerUid" to h["uid"], "hotsum" to people(h).size.toString(),
            "pkNum" to score(b, h["id"]).toString(), "houseTitle" to h["title"], "dataList" to seats, "maiInfo" to seats, "rankImages" to topImgs(b, h["id"])) }
        fun pkClock(b: Rec, h: Rec) = mapOf("pkStatus" to num(b["status"]).toInt(), "micLink" to (b["_link${h["id"]}"] ?: "1"), "sysDateTime" to System.currentTimeMillis(),
            "pkEndTime" to num(b["_end"]), "pkSettleTime" to num(b["_settleEnd"]))
        fun names(b: Rec) = arrayOf("roomCode" to b["roomCode"], "pkTime" to b["pkTime"], "fromHouseId" to b["fromHouseId"], "fromHouseName" to room(b["fromHouseId"])?.get("title"),
            "fromHouseImg" to room(b["fromHouseId"])?.get("houseImg"), "toHouseId" to b["toHouseId"], "toHouseName" to room(b["toHouseId"])?.get("title"), "toHouseImg" to room(b["toHouseId"])?.get("houseImg"))
        fun bothRooms(b: Rec) = listOfNotNull(room(b["fromHouseId"]), room(b["toHouseId"]))
        /** Runs [job] on [b], a record of the collection [of], after [ms], unless the store was emptied meanwhile. */
        fun later(b: Rec, ms: Long, of: String = "house/cross/battle", job: (Rec) -> Unit) = clock.schedule(object : java.util.TimerTask() {
            override fun run() = synchronized(this@BackendServer) { if (coll(of).any { it === b }) job(b) } }, ms.coerceAtLeast(0))
        /** 227: a side's score against the other's, to both rooms. */
        fun pkScore(houseId: Any?) = battleOf(houseId)?.takeIf { it["status"] == "1" }?.let { b -> val h = room(houseId)!!
            bothRooms(b).forEach { signal(it, "227", "houseId" to h["id"], "hotsum" to people(h).size.toString(), "pkabeike" to score(b, h["id"]).toString(),
                "pkbbeike" to score(b, other(b, h["id"])?.get("id")).toString(), "pkRankImgs" to topImgs(b, h["id"])) } }
        /** 223: the PK is over, both rooms go back to their own seats. */
        fun over(b: Rec) {
            if (b["status"] !in listOf("1", "2")) return
            b["status"] = "3"; bothRooms(b).forEach { signal(it, "223", "roomCode" to b["roomCode"]) }
        }
        /** The fight's end: the scores decide, unless a side gave up ([loser]); 222 tells both rooms the result. */
        fun settle(b: Rec, loser: Any? = null) {
            if (b["status"] != "1") return
            b["status"] = "2"; b["_to"] = now(); b["_settleEnd"] = System.currentTimeMillis() + settleMs
            val (a, o) = score(b, b["fromHouseId"]) to score(b, b["toHouseId"])
            b["pksy"] = when { loser != null -> if (loser.toString() == b["fromHouseId"]) "2" else "1"; a > o -> "1"; o > a -> "2"; else -> "0" }
            fun side(id: Any?) = room(id)?.let { h -> mapOf("houseId" to h["id"], "houseImg" to h["houseImg"], "houseTitle" to h["title"], "beike" to score(b, id).toString(), "pkRankImgs" to topImgs(b, id)) }
            bothRooms(b).forEach { signal(it, "222", "a" to side(b["fromHouseId"]), "b" to side(b["toHouseId"]), "pksy" to b["pksy"], *pkClock(b, it).toList().toTypedArray()) }
            later(b, settleMs) { over(it) }
        }
        // the in-room PK ("house/battle" {houseId, type the pkType, pkTime in minutes}): status "1" fought until pkEndTime, "2" over (pksy "1" red won,
        // "2" blue, "3" a draw); a gift to a seated user counts for the seat's half as the room's mic view draws them (rows of four, the left two red: a)
        fun roomPk(houseId: Any?) = coll("house/battle").lastOrNull { it["houseId"] == houseId?.toString() && it["status"] == "1" }
        @Suppress("UNCHECKED_CAST") fun pkGiven(b: Rec) = b.getOrPut("_given") { ArrayList<Rec>() } as MutableList<Rec> // {half, uid, price}
        fun halfTotal(b: Rec, half: String) = pkGiven(b).filter { it["half"] == half }.sumOf { num(it["price"]) }
        fun housePk(h: Rec) = roomPk(h["id"])?.let { b -> hashMapOf("id" to b["id"], "houseId" to h["id"], "pkType" to b["type"], "state" to "1", "pktime" to b["pkTime"],
            "startTime" to b["pkStartTime"], "endTime" to b["pkEndTime"], "sysDateTime" to System.currentTimeMillis(), "leftNum" to halfTotal(b, "a").toString(),
            "rightNum" to halfTotal(b, "b").toString()) } ?: hashMapOf("houseId" to h["id"], "pkType" to "0", "state" to "0", "leftNum" to "0", "rightNum" to "0")
        /** The in-room PK's end: 100 with the result, each half's total and its givers, most given first. */
        fun endRoomPk(b: Rec) {
            if (b["status"] != "1") return
            val (a, o) = halfTotal(b, "a") to halfTotal(b, "b")
            b["status"] = "2"; b["pksy"] = when { a > o -> "1"; o > a -> "2"; else -> "3" }
            fun half(k: String) = mapOf("beike" to halfTotal(b, k).toString(), "list" to pkGiven(b).filter { it["half"] == k }.groupBy { it["uid"] }.entries
                .sortedByDescending { (_, l) -> l.sumOf { num(it["price"]) } }.take(3).mapNotNull { user(it.key) }.map { mapOf("headimg" to it["headImg"], "nickname" to it["nickname"]) })
            room(b["houseId"])?.let { signal(it, "100", "houseId" to it["id"], "pksy" to b["pksy"], "a" to half("a"), "b" to half("b")) }
        }
        /** 210 after a gift: the gifts just logged ([n] of them) to users seated in a room in an in-room PK count for their seats' halves. */
        fun roomPkGift(houseId: Any?, n: Int) { val b = roomPk(houseId) ?: return; val h = room(houseId)!!
            val counted = coll("giftLog").takeLast(n).mapNotNull { g -> seats(h).indexOfFirst { it["uid"] == g["toUid"] }.takeIf { it >= 0 }
                ?.let { pkGiven(b).add(hashMapOf("half" to if (it % 4 < 2) "a" else "b", "uid" to g["uid"], "price" to g["price"])) } }
            if (counted.isNotEmpty()) signal(h, "210", "houseId" to h["id"], "hotsum" to people(h).size.toString(), "pkabeike" to halfTotal(b, "a").toString(), "pkbbeike" to halfTotal(b, "b").toString())
        }
        R["house/createBattle"] = { r -> val h = house(r).also { leads(it, r) }
            if (roomPk(h["id"]) != null || battleOf(h["id"]) != null) throw ApiError(500, "正在PK中")
            val start = System.currentTimeMillis()
            val b = create("house/battle", r, mapOf("houseId" to h["id"], "status" to "1", "pkStartTime" to start, "pkEndTime" to start + num(r.p["pkTime"]) * 60_000))
            later(b, num(b["pkEndTime"]) - start, "house/battle") { endRoomPk(it) }
            hashMapOf("houseId" to h["id"], "pkStartTime" to start, "pkEndTime" to b["pkEndTime"], "sysDateTime" to System.currentTimeMillis(), "pkTime" to b["pkTime"])
        }
        R["house/endBattle"] = { r -> val h = house(r).also { leads(it, r) }
            endRoomPk(roomPk(h["id"]) ?: throw ApiError(500, "PK已结束")); null }
        R["house/houseStartInformation"] = { r ->
            if (requireRealName && r.me["_real"] != "1") throw ApiError(10010, "请先完成实名认证")
            // no room yet: only the kind of room a user opens, which the create screen filters the room types by
            coll("house").find { it["uid"] == r.uid }?.let { HashMap(it.filterKeys { k -> !k.startsWith("_") }) }
                ?: hashMapOf("type" to coll("houseType").firstOrNull()?.get("type"))
        }
        R["house/openUserHouse"] = { r ->
            val h = coll("house").find { it["uid"] == r.uid } ?: create("house", r, mapOf("uid" to r.uid)).also { it.remove("houseId"); it["houseNo"] = it["id"]; it["roomCode"] = it["id"] }
            for (k in listOf("title", "content", "isLock", "password", "houseImg", "typeId", "backgroundImg", "slogan")) r.p[k]?.let { h[k] = it.toString() }
            coll("houseType").find { it["id"] == h["typeId"] }?.let { h["typeName"] = it["title"] ?: it["showName"]; h["type"] = it["type"] }
            h["status"] = "1"
            hashMapOf("houseId" to h["id"], "typeId" to h["typeId"])
        }
        R["house/intoRoom"] = { r ->
            val h = house(r)
            if (h["status"] != "1" && h["uid"] != r.uid) throw ApiError(500, "房间已关闭")
            coll("house").forEach { o -> if (o !== h) { people(o).remove(r.uid); seats(o).filter { it["uid"] == r.uid }.forEach { it.remove("uid") } } }
            if (r.uid !in people(h)) people(h).add(r.uid)
            if (h["uid"] == r.uid) h["status"] = "1"
            houseView(h, r.me).apply { put("housePk", housePk(h)); put("userStatus", hashMapOf("isOwner" to if (h["uid"] == r.uid) "1" else "0", "isAdmin" to if (isAdmin(h, r.uid)) "1" else "0"))
                put("intoRoomUser", hashMapOf("id" to r.uid, "nickname" to r.me["nickname"], "headImg" to r.me["headImg"], "diamond" to money(r.me),
                    "isSongApply" to if (queue(h).any { it["uid"] == r.uid }) "1" else "0", "songNum" to queue(h).size.toString(),
                    "paiMai" to if (micQueue(h).any { it["uid"] == r.uid }) "1" else "0", "paiMaiNum" to micQueue(h).size.toString()))
                put("songMaiInfo", user(h["_singer"])?.let { s -> view(s).filterKeys { it in setOf("uid", "nickname", "headImg", "border") } })
                battleOf(h["id"])?.let { b -> other(b, h["id"])?.let { o -> putAll(pkClock(b, h) + mapOf("battleType" to 1, "roomCode" to b["roomCode"], "toCrossPKHouse" to pkSide(b, o),
                    "pkNum" to score(b, h["id"]).toString(), "pkRankImgs" to topImgs(b, h["id"]))) } } } // in a PK: its two sides and its clock
        }
        R["house/checkHousePass"] = { r -> val h = house(r); if (h["isLock"] == "1" && h["password"] != r.s("password") && h["uid"] != r.uid) throw ApiError(500, "密码错误"); "" }
        R["house/getHouseStatus"] = { r -> house(r).let { hashMapOf("houseId" to it["id"], "typeId" to it["typeId"], "status" to it["status"], "isLock" to it["isLock"]) } }
        R["house/quitRoom"] = { r -> val h = house(r); people(h).remove(r.uid); seats(h).filter { it["uid"] == r.uid }.forEach { it.remove("uid") }; null }
        R["house/dismissHouse"] = { r ->
            val h = house(r)
            if (h["uid"] != r.uid) throw ApiError(500, "无权限")
            val n = people(h).size
            h["status"] = "0"; people(h).clear(); seats(h).forEach { it.remove("uid") }
            hashMapOf("houseTitle" to h["title"], "houseImg" to h["houseImg"], "peopleNum" to n.toString(), "hotNow" to n.toString(), "times" to "0")
        }
        for (k in listOf("house/edit/info", "house/edit/backgroundImg")) R[k] = { r -> val h = house(r)
            if (h["uid"] != r.uid) throw ApiError(500, "无权限"); h.putAll(r.p.filterKeys { it != "houseId" && it !in paging }); null }
        R["house/getHouseUserInfo"] = { r -> val h = house(r); val seat = seats(h).find { it["uid"] == r.s("uid") }
            view(user(r.s("uid")) ?: throw ApiError(500, "用户不存在"), r.me) + mapOf("isOwner" to if (h["uid"] == r.s("uid")) "1" else "0",
                "isMai" to if (seat != null) "1" else "0", "maiNo" to seat?.get("maiNo")?.toString(), "isAdmin" to if (isAdmin(h, r.s("uid"))) "1" else "0",
                "isJinyan" to if (coll("house/jinyan").any { it["houseId"] == h["id"] && it["uid"] == r.s("uid") }) "1" else "0") }
        R["house/kickoutHouse"] = { r -> val h = house(r); people(h).remove(r.s("uid")); seats(h).filter { it["uid"] == r.s("uid") }.forEach { it.remove("uid") }; null }
        // a room shared with a user (分享 → 邀请): the IM server brings them, from the sharer, the custom message "1000" that their chat shows as the room's card
        R["house/share"] = { r -> val h = house(r); val to = user(r.s("uid")) ?: throw ApiError(500, "用户不存在")
            com.tencent.imsdk.v2.V2TIMManager.sendC2CCustomMessageAsUser(r.uid, to["uid"].toString(), "[房间分享]",
                gson.toJson(mapOf("type" to "1000", "houseId" to h["id"], "typeId" to h["typeId"], "title" to h["title"], "houseImg" to h["houseImg"]))); null }
        // a row of the room's people or admins: its seat (-1 none), admin flag, and whether it may be kicked out ("0"; not the owner nor a noble)
        fun audience(h: Rec, u: Rec, me: Rec) = view(u, me) + mapOf("maiNo" to (seats(h).find { it["uid"] == u["uid"] }?.get("maiNo")?.toString() ?: "-1"),
            "isAdmin" to if (isAdmin(h, u["uid"])) "1" else "0", "canKickOut" to if (u["uid"] == h["uid"] || num(u["_nobleUntil"]) > System.currentTimeMillis()) "1" else "0")
        R["house/getHousePeopleList"] = { r -> val h = house(r); page(people(h).mapNotNull { user(it) }.map { audience(h, it, r.me) }, r) }
        R["house/getHouseAdminList"] = { r -> val h = house(r)
            page(coll("house/admin").filter { it["houseId"] == h["id"] }.reversed().mapNotNull { a -> user(a["uid"])?.let { audience(h, it, r.me) + ("createTime" to a["createDate"]) } }, r) }
        R["house/setAdmin"] = { r -> // the owner makes a user an admin, or no longer one
            val h = house(r)
            if (h["uid"] != r.uid) throw ApiError(500, "无权限")
            if (!coll("house/admin").removeIf { it["houseId"] == h["id"] && it["uid"] == r.s("uid") }) create("house/admin", r, mapOf("houseId" to h["id"], "uid" to r.s("uid")))
            null
        }
        R["house/getPkTimeList"] = { _ -> coll("pkTime").map { it["minutes"].toString() } } // the PK lengths offered, seeded as "pkTime" {minutes}
        // a hall's (or an anchor's) sign contracts: signReq answered, isAgree "1" agreed, "3" ended since; the other party of one
        fun hallContracts(uid: Any?) = coll("signReq").filter { uid in listOf(it["uid"], it["fromUid"]) && it["isAgree"] != null }
        fun anchorOf(c: Rec, hall: Any?) = if (c["uid"] == hall) c["fromUid"] else c["uid"]
        fun hallAnchors(hall: Any?) = hallContracts(hall).filter { it["isAgree"]?.toString() == "1" }.mapNotNull { c -> user(anchorOf(c, hall)) }.distinct() // signed to it now
        R["house/getRoomAnchorList"] = { r -> val h = house(r) // the anchors whose sign contract with the room's owner (its hall) was agreed, online "1", live "2"
            page(hallAnchors(h["uid"]).map { live(view(it, r.me)) }, r) }
        fun openRooms(r: Req) = coll("house").filter { it["status"] == "1" && (r.s("typeId").isEmpty() || it["typeId"] == r.s("typeId")) }.reversed().map { houseView(it, r.user) }
        for (k in listOf("base/room/list", "base/getHouseListV2", "base/findHouseListByType")) R[k] = { r -> page(openRooms(r), r) }
        R["base/home/page/list"] = { r -> page(openRooms(r).map { h -> hashMapOf("style" to 1, "items" to emptyList<Any>(), "item" to h + mapOf("houseId" to h["id"],
            "houseTitle" to h["title"], "houseTypeId" to h["typeId"], "hot" to h["hotNum"], "ownerNickname" to h["hname"], "ownerHeadImg" to h["himg"],
            "seatAvatars" to (h["maiInfo"] as List<*>).mapNotNull { (it as Map<*, *>)["headImg"] }.joinToString(","))) }, r) }
        R["home/roomList"] = { r -> openRooms(r) }
        for (k in listOf("base/room/typeList", "base/getHouseTypeList")) R[k] = { _ -> coll("houseType") }
        R["house/getHouseBgList"] = { _ -> coll("houseBg") }
        // cross-room PK: the other open rooms to ask, one found by its number, the invitation and its answer, the fight and its end, the room's past PKs
        fun pkRoom(h: Rec) = hashMapOf("hot" to people(h).size.toString(), "houseImg" to (h["houseImg"] ?: ""), "id" to h["id"], "status" to (h["status"] ?: "0"),
            "title" to (h["title"] ?: ""), "type" to (h["type"] ?: ""), "uid" to num(h["uid"]))
        R["house/getOpenRoomList"] = { r -> page(coll("house").filter { it["status"] == "1" && it["id"] != r.s("houseId") && battleOf(it["id"]) == null }.reversed().map(::pkRoom), r) }
        R["house/room/searchById"] = { r -> coll("house").find { it["houseNo"]?.toString() == r.s("houseNo") || it["id"] == r.s("houseNo") }?.let(::pkRoom) }
        R["house/cross/battle/apply"] = { r ->
            val h = house(r).also { leads(it, r) }
            val to = room(r.s("toHouseId"))?.takeIf { it["status"] == "1" && it !== h } ?: throw ApiError(500, "对方房间未开播")
            if (battleOf(h["id"]) != null || battleOf(to["id"]) != null) throw ApiError(500, "对方正在PK中")
            battles().filter { it["status"] == "0" && it["fromHouseId"] == h["id"] }.forEach { it["status"] = "5" } // a new invitation replaces the one still waiting
            val b = create("house/cross/battle", r, mapOf("fromHouseId" to h["id"], "toHouseId" to to["id"], "status" to "0")).apply { put("roomCode", "PK${get("id")}") }
            signal(to, "217", *names(b)); hashMapOf("roomCode" to b["roomCode"])
        }
        fun invitation(r: Req) = battles().lastOrNull { it["roomCode"] == r.s("roomCode") && it["status"] == "0" } ?: throw ApiError(500, "PK邀请已失效")
        R["house/cross/battle/cancel"] = { r -> val b = invitation(r).also { leads(room(it["fromHouseId"])!!, r) }
            b["status"] = "5"; room(b["toHouseId"])?.let { signal(it, "218", "text" to "${room(b["fromHouseId"])?.get("title")}取消了跨房PK邀请") }; null }
        R["house/cross/battle/audit"] = { r -> // the asked room's answer: "1" the fight begins in both rooms (221, and 224 the PK's voice room), else 219 to the asking room
            val b = invitation(r)
            val (from, to) = room(b["fromHouseId"])!! to room(b["toHouseId"])!!.also { leads(it, r) }
            if (r.s("type") != "1") { b["status"] = "4"; signal(from, "219", *names(b)) }
            else {
                if (battleOf(from["id"]) != null || battleOf(to["id"]) != null) throw ApiError(500, "对方正在PK中")
                b["status"] = "1"; b["_from"] = now(); b["_end"] = System.currentTimeMillis() + num(b["pkTime"]) * 60_000
                bothRooms(b).forEach { signal(it, "221", "fromHouse" to pkSide(b, from), "toHouse" to pkSide(b, to), "roomCode" to b["roomCode"], *pkClock(b, it).toList().toTypedArray()) }
                bothRooms(b).forEach { signal(it, "224", "roomCode" to b["roomCode"]) }
                later(b, num(b["_end"]) - System.currentTimeMillis()) { settle(it) }
            }
            null
        }
        fun fight(r: Req) = house(r).also { leads(it, r) }.let { battleOf(it["id"]) } ?: throw ApiError(500, "PK已结束")
        R["house/cross/battle/admitDefeat"] = { r -> settle(fight(r), r.s("houseId")); null }
        R["house/cross/battle/end"] = { r -> fight(r).let { settle(it); over(it) }; null }
        R["house/cross/battle/setMicLink"] = { r -> val b = fight(r); val h = house(r)
            b["_link${h["id"]}"] = r.s("type"); signal(h, "225", "micLink" to r.s("type"), "otherHouseOwnerUid" to other(b, h["id"])?.get("uid")); null }
        R["house/cross/battle/getRecord"] = { r -> page(battles().filter { it["pksy"] != null && r.s("houseId") in listOf(it["fromHouseId"], it["toHouseId"]) }.reversed().map { b ->
            val o = other(b, r.s("houseId")); val won = if (b["fromHouseId"] == r.s("houseId")) "1" else "2"
            mapOf("id" to b["id"], "createTime" to b["createDate"], "pktime" to num(b["pkTime"]), "toHouseImg" to (o?.get("houseImg") ?: ""), "toHouseTitle" to (o?.get("title") ?: ""),
                "topUsers" to topImgs(b, r.s("houseId")).joinToString(","), "pkResult" to when (b["pksy"]) { won -> 1; "0" -> 3; else -> 2 }) }, r) }
        /** 200: the room's seats as they now are, with who went up ("1"), down ("2") or moved ("3") and who made it so; in a PK also to the other room (226). */
        fun seatSignal(h: Rec, move: String, who: String, r: Req) {
            val by = r.s("operatorUid").ifEmpty { r.uid }
            val u = user(who)
            val fields = arrayOf("houseId" to h["id"], "maiInfo" to houseView(h, null)["maiInfo"], "shangxiatiao" to move, "uid" to who, "name" to u?.get("nickname"),
                "border" to u?.get("border"), "operatorUid" to by, "operatorName" to user(by)?.get("nickname"))
            signal(h, "200", *fields)
            battleOf(h["id"])?.let { b -> other(b, h["id"])?.let { signal(it, "226", *fields) } }
        }
        R["maiInfo/onSeat"] = { r ->
            val h = house(r)
            val who = r.s("uid").ifEmpty { r.uid }
            val seat = seats(h).find { it["maiNo"].toString() == r.s("maiNo") } ?: seats(h).firstOrNull { it["uid"] == null && it["isLock"] != "1" && it["maiNo"] != 0 }
            if (seat == null || seat["uid"] != null || seat["isLock"] == "1") throw ApiError(500, "麦位不可用")
            val moved = seats(h).filter { it["uid"] == who }.onEach { it.remove("uid") }.isNotEmpty()
            seat["uid"] = who
            if (who !in people(h)) people(h).add(who)
            seatSignal(h, if (moved) "3" else "1", who, r); null
        }
        R["maiInfo/offSeat"] = { r -> val h = house(r); val who = r.s("uid").ifEmpty { r.uid }
            if (seats(h).filter { it["uid"] == who }.onEach { it.remove("uid") }.isNotEmpty()) seatSignal(h, "2", who, r); null }
        R["maiInfo/lock"] = { r -> seats(house(r)).find { it["maiNo"].toString() == r.s("maiNo") }?.let { it["isLock"] = if (it["isLock"] == "1") "0" else "1" }; null }
        R["maiInfo/clearHeartNum"] = { r -> seats(house(r)).forEach { it["heartNum"] = "0" }; null }
        // the mic queue: one application a user and room, taken out by its cancel or its audit (type "1" taken, "2" refused); 202 the queue's size after each change
        R["maiInfo/apply"] = { r -> val h = house(r)
            if (micQueue(h).none { it["uid"] == r.uid }) create("maiInfo/apply", r, mapOf("houseId" to h["id"], "uid" to r.uid))
            signal(h, "202", "number" to micQueue(h).size.toString()); null }
        R["maiInfo/apply/cancel"] = { r -> val h = house(r)
            coll("maiInfo/apply").removeIf { it["houseId"] == h["id"] && it["uid"] == r.uid }
            signal(h, "202", "number" to micQueue(h).size.toString()); null }
        R["maiInfo/apply/pageList"] = { r -> val h = house(r)
            page(micQueue(h).mapNotNull { q -> user(q["uid"])?.let { u -> audience(h, u, r.me) + mapOf("houseId" to h["id"], "maiNo" to q["maiNo"], "state" to "0") } }, r) }
        R["maiInfo/apply/audit"] = { r -> val h = house(r).also { leads(it, r) }
            if (!coll("maiInfo/apply").removeIf { it["houseId"] == h["id"] && it["uid"] == r.s("uid") }) throw ApiError(500, "申请已处理")
            signal(h, "202", "number" to micQueue(h).size.toString()); null }
        // the stage: 2026 the queue's size after an application or its cancel, 2025 one audited (resultType "1" taken), 2027 the singer (none: the stage is empty)
        R["house/song/apply"] = { r -> val h = house(r)
            if (queue(h).none { it["uid"] == r.uid }) create("house/song", r, mapOf("houseId" to h["id"], "uid" to r.uid))
            signal(h, "2026", "number" to queue(h).size.toString()); null }
        R["house/song/apply/cancel"] = { r -> val h = house(r)
            coll("house/song").removeIf { it["houseId"] == h["id"] && it["uid"] == r.uid }
            signal(h, "2026", "number" to queue(h).size.toString()); null }
        R["house/song/apply/pageList"] = { r -> val h = house(r)
            page(queue(h).mapNotNull { q -> user(q["uid"])?.let { u -> audience(h, u, r.me) + mapOf("houseId" to h["id"], "state" to "0") } }, r) }
        R["house/song/apply/audit"] = { r -> val h = house(r).also { leads(it, r) }
            if (!coll("house/song").removeIf { it["houseId"] == h["id"] && it["uid"] == r.s("uid") }) throw ApiError(500, "申请已处理")
            if (r.s("type") == "1") h["_singer"] = r.s("uid")
            signal(h, "2025", "number" to queue(h).size.toString(), "uid" to r.s("uid"), "resultType" to r.s("type"))
            if (r.s("type") == "1") signal(h, "2027", "uid" to r.s("uid")); null }
        R["house/song/down"] = { r -> val h = house(r)
            if (h["_singer"] != r.uid && !manages(h, r.uid)) throw ApiError(500, "无权限")
            h.remove("_singer"); signal(h, "2027", "uid" to ""); null }

        // what the screens read back: beans in their shapes, lists filtered as the screens ask
        fun week(back: Long = 0) = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).minusWeeks(back).toString() + " 00:00:00"
        fun since(rec: Rec, from: String, to: String = "9") = rec["createDate"].toString().let { it >= from && it < to }
        fun days(from: Any?) = runCatching { java.time.LocalDate.parse(from.toString().take(10)) }.getOrNull()
        fun search(r: Req) = users().find { it["custNo"] == r.s("custNo") || it["uid"] == r.s("custNo") }?.let { view(it, r.me) } ?: throw ApiError(500, "未找到该用户")

        // sign contracts: years and ratios are seeded as "signYear" {year} and "withdrawRatio" {ratio}
        R["sign/guildSignYearList"] = { _ -> coll("signYear").map { num(it["year"]).toInt() } }
        R["signHouse/withdrawRatioList"] = { _ -> coll("withdrawRatio").map { it["ratio"].toString() } }
        for (k in listOf("sign/guildSearchUser", "signAnchor/anchorSearchHouseOwner")) R[k] = ::search
        // a hall's cash-out ratio: asked for ("1"), agreed by its guild and on to the platform ("2") or refused ("3"), in force once passed ("4")
        fun hallRatio(uid: Any?) = coll("cashout").lastOrNull { it["uid"] == uid && it["applyStatus"] == "4" }?.get("ratio") ?: "0"
        R["signHouse/houseCashoutApply"] = { r -> create("cashout", r, mapOf("uid" to r.uid, "applyStatus" to "1", "oldRatio" to hallRatio(r.uid))); null }
        R["sign/guildCashoutApplyList"] = { r -> val halls = coll("guildReq").filter { it["fromUid"] == r.uid && it["status"]?.toString() == "1" }.map { it["uid"] }
            page(coll("cashout").filter { it["uid"] in halls }.reversed().map { a -> a + mapOf("applyId" to a["id"], "id" to a["uid"], "applyTime" to a["createDate"],
                "nickname" to user(a["uid"])?.get("nickname"), "avatar" to user(a["uid"])?.get("headImg")) }, r) }
        R["sign/guildCashoutApplyApproval"] = { r -> coll("cashout").find { it["id"] == r.s("applyId") }?.let { it["applyStatus"] = if (r.s("isAgree") == "1") "2" else "3" }; null }
        R["sign/guild/applyStatus"] = { r -> // "-1" none, "0" waiting; the platform sets "2" refused or "3" passed
            val a = coll("guildReq").lastOrNull { it["uid"] == r.uid && it.containsKey("ghName") }
            hashMapOf("applyId" to num(a?.get("id")), "signContractUrl" to (a?.get("signContractUrl") ?: ""), "status" to (a?.get("status") ?: if (a == null) "-1" else "0"))
        }
        R["sign/guildHouseLeaderByPage"] = { r -> // the halls that signed the guild's invitations; signStatus "1" in force, "2" ended, "0" both
            page(coll("guildReq").filter { it["fromUid"] == r.uid && it.containsKey("contractYear") && it["status"]?.toString() == "1" }.reversed().mapNotNull { c ->
                val ends = days(c["signDate"] ?: c["createDate"])?.plusYears(num(c["contractYear"]))
                user(c["uid"])?.let { view(it, r.me) + mapOf("signStatus" to if (ends != null && ends < java.time.LocalDate.now()) "2" else "1", "role" to (c["role"] ?: "3"), "roleName" to if (c["role"] == "2") "管理" else "厅管") }
            }.filter { (r.s("custNo").isEmpty() || it["custNo"].toString().contains(r.s("custNo"))) && (r.s("signStatus") in listOf("", "0") || it["signStatus"] == r.s("signStatus")) }, r)
        }
        // a guild's invitation to a hall (sign/guildInviteHouse: fromUid the guild, uid the hall, contractYear): no status while it waits,
        // "1" signed (signDate), "2" refused, "3" ended (endDate); the hall's request to end it: breakStatus "1" waiting, "2" agreed, "3" refused
        fun guildName(uid: Any?) = coll("mine/guildinfo").lastOrNull { it["uid"] == uid }?.get("name")
            ?: coll("guildReq").lastOrNull { it["uid"] == uid && it.containsKey("ghName") }?.get("ghName") ?: user(uid)?.get("nickname")
        fun invites(side: String, uid: String) = coll("guildReq").filter { it[side] == uid && it.containsKey("contractYear") }
        fun signed(c: Rec) = c["status"]?.toString() == "1"
        fun contractEnd(c: Rec) = days(c["signDate"] ?: c["createDate"])?.plusYears(num(c["contractYear"]))
        fun answer(status: Any?) = when (status?.toString()) { "1", "3" -> "2"; "2" -> "3"; else -> "1" } // as the lists read it: 1 waiting, 2 agreed, 3 refused
        fun party(uid: Any?): Map<String, Any?> = user(uid)?.let { mapOf("uid" to it["uid"], "nickname" to it["nickname"], "title" to it["nickname"], "custNo" to it["custNo"], "avatar" to it["headImg"]) }.orEmpty()
        R["sign/guildHouseDealList"] = { r -> page(invites("fromUid", r.uid).reversed().map { c ->
            party(c["uid"]) + mapOf("inviteId" to c["id"], "applyTime" to c["createDate"], "contractYear" to c["contractYear"], "applyStatus" to answer(c["status"])) }, r) }
        R["sign/guildHouseCancelList"] = { r -> page(invites("fromUid", r.uid).filter { it["breakStatus"] != null }.reversed().map { c -> party(c["uid"]) + mapOf("inviteId" to c["id"],
            "applyTime" to c["breakDate"], "remarks" to c["remarks"], "applyStatus" to c["breakStatus"], "contractSituation" to "${c["contractYear"]}年，${contractEnd(c)}到期") }, r) }
        R["sign/guildHouseCancelAgree"] = { r ->
            val c = invites("fromUid", r.uid).find { it["id"] == r.s("inviteId") && it["breakStatus"] == "1" } ?: throw ApiError(500, "解约申请不存在")
            c["breakStatus"] = if (r.s("isAgree") == "1") "2" else "3"
            if (r.s("isAgree") == "1") { c["status"] = "3"; c["endDate"] = now() }; null
        }
        R["signHouse/guildBreak"] = { r -> // the hall asks its guild to end their contract
            val c = invites("uid", r.uid).lastOrNull(::signed) ?: throw ApiError(500, "暂未签约公会")
            if (c["breakStatus"] == "1") throw ApiError(500, "解约申请审核中")
            c["breakStatus"] = "1"; c["breakDate"] = now(); c["remarks"] = r.s("remarks"); null
        }
        fun hallOf(r: Req) = invites("fromUid", r.uid).lastOrNull { it["uid"] == r.s("uid") && signed(it) } ?: throw ApiError(500, "该厅未与公会签约")
        R["sign/guildBreakHouseLeader"] = { r -> hallOf(r).apply { put("status", "3"); put("endDate", now()) }; null }
        R["sign/guildSetHouseLeader"] = { r -> hallOf(r)["role"] = "2"; null } // a manager of the guild ("2"), as its hall list shows
        R["sign/guildCancelHouseLeader"] = { r -> hallOf(r)["role"] = "3"; null }
        R["signHouse/mySign"] = { r -> invites("uid", r.uid).lastOrNull { signed(it) || it["status"] == "3" }?.let { c -> hashMapOf("signName" to guildName(c["fromUid"]),
            "ghNo" to user(c["fromUid"])?.get("custNo"), "contractTime" to (c["signDate"] ?: c["createDate"]).toString().take(10), "contractYear" to c["contractYear"],
            "expireTime" to contractEnd(c)?.toString(), "state" to when { !signed(c) -> "3"; contractEnd(c)?.let { it < java.time.LocalDate.now() } == true -> "2"; else -> "1" }) } }
        // a hall sign request as the lists read it (isAgree "1" agreed, "2" refused, "3" agreed and ended since: as a guild invitation's status)
        fun signRow(s: Rec, other: Any?) = party(other) + mapOf("inviteId" to s["id"], "applyTime" to s["createDate"], "applyStatus" to answer(s["isAgree"]))
        // an anchor's invitations: the halls' (signHouse/houseInviteAnchor, answered with isAgree "1" or "2") and the guilds' (above)
        R["signAnchor/mySign"] = { r ->
            val halls = coll("signReq").filter { it["uid"] == r.uid && it["fromUid"] != r.uid }.map { s -> signRow(s, s["fromUid"]) + mapOf("inviteType" to "2",
                "contractTime" to (s["agreeDate"] ?: s["createDate"]), "state" to if (s["isAgree"]?.toString() == "3") "3" else "1") }
            val guilds = invites("uid", r.uid).map { c -> party(c["fromUid"]) + mapOf("title" to guildName(c["fromUid"]), "inviteId" to c["id"], "inviteType" to "1",
                "applyTime" to c["createDate"], "contractYear" to c["contractYear"], "applyStatus" to answer(c["status"]), "contractTime" to (c["signDate"] ?: c["createDate"]),
                "state" to if (c["status"] == "3") "3" else "1", "signContractUrl" to (c["signContractUrl"] ?: "")) }
            page((halls + guilds).sortedByDescending { num(it["inviteId"]) }, r)
        }
        // a hall's contracts with its anchors: its members, their counts, ending one
        R["signHouse/signMemberList"] = { r -> page(hallContracts(r.uid).filter { it["isAgree"]?.toString() == "1" }.reversed().mapNotNull { user(anchorOf(it, r.uid)) }
            .map { view(it, r.me) + mapOf("signStatus" to "1") }.filter { r.s("custNo").isEmpty() || it["custNo"].toString().contains(r.s("custNo")) }, r) }
        // the guild's counts: its halls in force, its invitations waiting, its halls' requests to end and their cash-out ratio requests waiting
        R["signStat/getGuildSignStat"] = { r -> val mine = invites("fromUid", r.uid)
            val halls = mine.filter(::signed).map { it["uid"] }
            hashMapOf("ghId" to r.uid, "alreadyCount" to mine.count { signed(it) && contractEnd(it)?.let { e -> e < java.time.LocalDate.now() } != true }.toString(),
                "waitCount" to mine.count { it["status"] == null }.toString(), "breakCount" to mine.count { it["breakStatus"] == "1" }.toString(),
                "waitCashOutCount" to coll("cashout").count { it["uid"] in halls && it["applyStatus"] == "1" }.toString()) }
        // a data centre's period (the gifts given from startDate to endDate) and its row: a signed user with their income in it
        fun periodGifts(r: Req) = coll("giftLog").filter { since(it, r.s("startDate"), r.s("endDate").ifEmpty { "9" } + "~") }
        fun centreRow(u: Rec, gifts: List<Rec>) = mapOf("uid" to u["uid"], "nickname" to u["nickname"], "avatar" to u["headImg"], "custNo" to u["custNo"], "isSign" to "1",
            "recordIncome" to gifts.sumOf { num(it["price"]) })
        // the guild's data centre: each signed hall's income (the gifts given in its rooms from startDate to endDate), their total and the anchors who got them
        R["signStat/getGuildDataCenter"] = { r ->
            val halls = invites("fromUid", r.uid).filter(::signed).mapNotNull { user(it["uid"]) }.distinct()
            val gifts = periodGifts(r)
            val got = halls.associateWith { u -> gifts.filter { g -> room(g["houseId"])?.get("uid") == u["uid"] } }
            val rows = halls.map { u -> centreRow(u, got.getValue(u)) + ("incomeAnchorNum" to got.getValue(u).map { it["toUid"] }.distinct().size.toString()) }
            hashMapOf("page" to page(rows, r), "total" to got.values.flatten().sumOf { num(it["price"]) },
                "incomeAnchorNum" to got.values.flatten().map { it["toUid"] }.distinct().size.toString())
        }
        // the hall's data centre: each anchor signed to it with the gifts they got in its rooms from startDate to endDate, their total and the anchors who got any
        R["signStat/getHouseDataCenter"] = { r ->
            val anchors = hallAnchors(r.uid)
            val hallGifts = periodGifts(r).filter { g -> room(g["houseId"])?.get("uid") == r.uid }
            val rows = anchors.map { u -> centreRow(u, hallGifts.filter { it["toUid"] == u["uid"] }) }
            hashMapOf("page" to page(rows, r), "total" to rows.sumOf { it["recordIncome"] as Long }, "incomeAnchorNum" to rows.count { it["recordIncome"] as Long > 0 }.toString(),
                "ratio" to hallRatio(r.uid).toString())
        }
        // the hall's cash-out setting: the ratio in force, its ratio requests this week and those left of the weekly limit (seeded "cashoutConfig" {weekLimit});
        // when a ratio came in is the platform's to say, and the stand-in does not record it
        R["signStat/getHouseSetting"] = { r ->
            val limit = num(coll("cashoutConfig").firstOrNull()?.get("weekLimit"))
            val used = coll("cashout").count { it["uid"] == r.uid && since(it, week()) }.toLong()
            hashMapOf("ratio" to num(hallRatio(r.uid)), "weekLimit" to limit, "usedCount" to used, "remainder" to (limit - used).coerceAtLeast(0), "houseRatioEffectTime" to "")
        }
        R["signStat/getHouseSignStat"] = { r -> val all = coll("signReq").filter { r.uid in listOf(it["uid"], it["fromUid"]) }
            hashMapOf("alreadyCount" to all.count { it["isAgree"]?.toString() == "1" }.toString(), "waitCount" to all.count { it["isAgree"] == null }.toString(),
                "breakCount" to all.count { it["isAgree"]?.toString() == "3" }.toString()) }
        R["signHouse/houseBreakAnchor"] = { r -> hallContracts(r.uid).filter { it["isAgree"]?.toString() == "1" && anchorOf(it, r.uid) == r.s("uid") }.forEach { it["isAgree"] = "3"; it["breakDate"] = now() }; null }
        // an anchor's request to end its hall contract (breakStatus "1" waiting, "2" agreed: the contract ended, "3" refused)
        R["signAnchor/anchorBreakApply"] = { r -> val c = hallContracts(r.uid).lastOrNull { it["isAgree"]?.toString() == "1" } ?: throw ApiError(500, "暂未签约")
            c["breakStatus"] = "1"; c["breakDate"] = now(); c["remarks"] = r.s("remarks"); null }
        R["signHouse/signBreakList"] = { r -> page(hallContracts(r.uid).filter { it["breakStatus"] != null }.reversed().map { c -> party(anchorOf(c, r.uid)) + mapOf("inviteId" to c["id"],
            "applyTime" to c["breakDate"], "remarks" to c["remarks"], "applyStatus" to c["breakStatus"]) }, r) }
        R["signHouse/signBreakApproval"] = { r -> val c = hallContracts(r.uid).find { it["id"] == r.s("inviteId") && it["breakStatus"] == "1" } ?: throw ApiError(500, "解约申请不存在")
            c["breakStatus"] = if (r.s("isAgree") == "1") "2" else "3"
            if (r.s("isAgree") == "1") { c["isAgree"] = "3"; c["endDate"] = now() }; null }
        R["signHouse/signSendList"] = { r -> page(coll("signReq").filter { it["fromUid"] == r.uid }.reversed().map { signRow(it, it["uid"]) }, r) }
        R["signHouse/signReceivedList"] = { r -> page(coll("signReq").filter { it["uid"] == r.uid && it["fromUid"] != r.uid }.reversed().map { signRow(it, it["fromUid"]) }, r) }
        R["signAnchor/anchorSignApproval"] = { r ->
            val s = (coll("signReq") + coll("guildReq")).find { it["id"] == r.s("inviteId") && it["uid"] == r.uid && it["fromUid"] != r.uid } ?: throw ApiError(500, "邀请不存在")
            if (s["isAgree"] != null || s["status"] != null) throw ApiError(500, "邀请已处理")
            if (s.containsKey("contractYear")) { s["status"] = if (r.s("isAgree") == "1") "1" else "2"; s["signDate"] = now() }
            else { s["isAgree"] = r.s("isAgree"); s["agreeDate"] = now() }; null
        }

        // anchor tasks are seeded as "anchorTask" {content, taskType "1" weekly / else growth, metricType "1" gift value / "2" gifts received, targetValue, score}
        R["anchor/grade/task/list"] = { r ->
            val tasks = coll("anchorTask").map { t ->
                val got = coll("giftLog").filter { it["toUid"] == r.uid && (t["taskType"]?.toString() != "1" || since(it, week())) }
                val value = when (t["metricType"]?.toString()) { "1" -> got.sumOf { num(it["price"]) }; "2" -> got.sumOf { num(it["giftNum"]) }; else -> 0L }
                HashMap(t).apply { put("taskId", t["id"]); put("progressValue", value); put("progress", value); put("finishStatus", if (value >= num(t["targetValue"])) 1 else 0)
                    put("scoreLimit", t["scoreLimit"] ?: t["score"]) }
            }
            hashMapOf("weeklyTaskList" to tasks.filter { it["taskType"]?.toString() == "1" }, "growthTaskList" to tasks.filter { it["taskType"]?.toString() != "1" },
                "totalScore" to tasks.filter { it["finishStatus"] == 1 }.sumOf { num(it["score"]) }, "weekCode" to week().take(10))
        }

        // relations: kinds are seeded as "relation" {relationName, relationIcon, relationCategory "1" = CP, bgImg, fontColor};
        // a pair is a "relation/bind" record (fromUid asked, uid answered) with the status its messages show: "0" asked, "1" bound, "2" unbinding asked
        // (by _unbindBy), "4" refused; intimacy is what the two gave each other
        fun bound() = coll("relation/bind").filter { it["status"]?.toString() in listOf("1", "2") }
        fun kindOf(b: Rec): Map<String, Any?> = coll("relation").find { it["id"]?.toString() == b["relationId"]?.toString() } ?: emptyMap()
        fun gifts(b: Rec, from: String, to: String) = coll("giftLog").filter { g -> since(g, from, to) &&
            (g["uid"] == b["fromUid"] && g["toUid"] == b["uid"] || g["uid"] == b["uid"] && g["toUid"] == b["fromUid"]) }
        fun intimacy(b: Rec, from: String, to: String) = gifts(b, from, to).sumOf { num(it["price"]) }
        fun ranked(back: Long) = bound().map { it to intimacy(it, week(back), week(back - 1)) }.filter { it.second > 0 }.sortedByDescending { it.second }
        /** A message in the user's system messages (message/page/list): [cate] "61" a relation request ([about] its id and status), "41" from a user. */
        fun notice(to: Any?, from: Rec, cate: String, content: String, about: Map<String, Any?>, relation: Any? = null) = coll("message").add(hashMapOf("id" to next(),
            "uid" to to.toString(), "cate" to cate, "fromId" to from["uid"], "fromNickName" to from["nickname"], "fromHeadImg" to from["headImg"], "content" to content,
            "cateContent" to gson.toJson(about), "createDate" to System.currentTimeMillis(), "isRead" to "0", "_relation" to relation))
        fun pair(r: Req) = coll("relation/bind").find { it["id"] == r.s("userRelationId") && r.uid in listOf(it["uid"], it["fromUid"]) } ?: throw ApiError(500, "关系不存在")
        fun pairOf(b: Rec, me: Any?): Rec {
            val (a, o) = (if (b["uid"] == me) b["uid"] to b["fromUid"] else b["fromUid"] to b["uid"]).let { user(it.first) to user(it.second) }
            return hashMapOf("userRelationId" to b["id"], "uid" to a?.get("uid"), "nickname" to a?.get("nickname"), "headImg" to (a?.get("headImg") ?: ""),
                "border" to (a?.get("border") ?: ""), "toUid" to o?.get("uid"), "toNickname" to o?.get("nickname"), "toHeadImg" to (o?.get("headImg") ?: ""),
                "toBorder" to (o?.get("border") ?: ""), "relationName" to kindOf(b)["relationName"], "relationIcon" to (kindOf(b)["relationIcon"] ?: ""),
                "bgImg" to (kindOf(b)["bgImg"] ?: ""), "fontColor" to (kindOf(b)["fontColor"] ?: "#FFFFFF"), "visibility" to (b["visibility"] ?: "1"),
                "bindDay" to ((days(b["agreeDate"] ?: b["createDate"])?.let { java.time.temporal.ChronoUnit.DAYS.between(it, java.time.LocalDate.now()) } ?: 0L) + 1))
        }
        R["relation/list/user"] = { r ->
            val who = user(r.s("uid").ifEmpty { r.uid }) ?: throw ApiError(500, "用户不存在")
            val mine = bound().filter { (it["fromUid"] == who["uid"] || it["uid"] == who["uid"]) && (it["visibility"]?.toString() != "0" || r.uid in listOf(it["uid"], it["fromUid"])) }
            val party = if (who["uid"] == r.uid) 1 else 0
            val cp = mine.find { kindOf(it)["relationCategory"]?.toString() == "1" }
            hashMapOf("cp" to ((cp?.let { pairOf(it, who["uid"]) } ?: hashMapOf("toUid" to 0, "toHeadImg" to "", "bindDay" to 0, "toNickname" to "", "toBorder" to "",
                "relationIcon" to "", "relationName" to "", "userRelationId" to 0, "visibility" to "1")) + mapOf("relationParty" to party,
                "uid" to who["uid"], "nickname" to who["nickname"], "headImg" to (who["headImg"] ?: ""), "border" to (who["border"] ?: ""))),
                "friends" to mine.filter { it !== cp }.map { pairOf(it, who["uid"]) + ("relationParty" to party) })
        }
        R["relation/rank/week"] = { r ->
            val rows = ranked(0).mapIndexed { i, (b, n) -> pairOf(b, null) + mapOf("weekIntimacy" to n.toString(), "weekRank" to i + 1) }
            val last = ranked(1).indexOfFirst { it.first["uid"] == r.uid || it.first["fromUid"] == r.uid }
            val left = java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).plusWeeks(1).atStartOfDay())
            hashMapOf("countdownTime" to "${left.toDays()}天${left.toHours() % 24}时${left.toMinutes() % 60}分", "list" to rows,
                "currentUser" to (rows.firstOrNull { it["uid"] == r.uid || it["toUid"] == r.uid } ?: mapOf("weekRank" to -1)),
                "lastWeekUser" to mapOf("weekRank" to if (last < 0) -1 else last + 1))
        }
        // a request answered by the one asked: its status, on its message too, and a message back to the one who asked
        for ((k, status) in mapOf("agree" to "1", "refuse" to "4")) R["relation/bind/$k"] = { r ->
            val b = coll("relation/bind").find { it["id"] == r.s("userRelationId") && it["uid"] == r.uid && it["status"]?.toString() == "0" } ?: throw ApiError(500, "申请已处理")
            b["status"] = status; if (status == "1") b["agreeDate"] = now()
            coll("message").filter { it["_relation"] == b["id"] }.forEach { it["cateContent"] = gson.toJson(mapOf("userRelationId" to b["id"], "status" to status.toInt())) }
            notice(b["fromUid"], r.me, "41", "${r.me["nickname"]}${if (status == "1") "同意" else "拒绝"}了你的${kindOf(b)["relationName"] ?: ""}关系申请", mapOf("uid" to r.uid)); null
        }
        R["relation/detail"] = { r ->
            val b = pair(r)
            val rank = ranked(0).indexOfFirst { it.first === b }
            pairOf(b, r.uid) + mapOf("manifesto" to (b["manifesto"] ?: ""), "status" to b["status"], "unbindApplyUser" to if (b["_unbindBy"] == r.uid) 1 else 0,
                "dailyIntimacy" to intimacy(b, now().take(10), "9").toString(), "weekIntimacy" to intimacy(b, week(), "9").toString(),
                "totalIntimacy" to intimacy(b, "", "9").toString(), "weekRank" to if (rank < 0) -1 else rank + 1)
        }
        R["relation/intimacy/pageList"] = { r -> val b = pair(r) // the gifts between the two from startDate to endDate, newest first
            page(gifts(b, r.s("startDate"), r.s("endDate").ifEmpty { "9" } + "~").reversed().map { g -> mapOf("createTime" to g["createDate"], "intimacy" to num(g["price"]),
                "remark" to "${user(g["uid"])?.get("nickname")}送出${g["giftName"] ?: "礼物"}x${g["giftNum"] ?: 1}") }, r) }
        R["relation/edit/manifesto"] = { r -> pair(r)["manifesto"] = r.s("manifesto"); null }
        R["relation/edit/visibility"] = { r -> pair(r)["visibility"] = r.s("visibility"); null } // "0" only the two see it
        R["relation/unbind/apply"] = { r -> val b = pair(r)
            if (b["status"]?.toString() != "1") throw ApiError(500, "关系状态已变更")
            b["status"] = "2"; b["_unbindBy"] = r.uid; null }
        R["relation/unbind/apply/cancel"] = { r -> val b = pair(r)
            if (b["status"]?.toString() != "2" || b["_unbindBy"] != r.uid) throw ApiError(500, "关系状态已变更")
            b["status"] = "1"; b.remove("_unbindBy"); null }

        // a call asked for: its room, both users
        fun call(r: Req): Rec {
            val to = user(r.s("uid"))?.takeIf { it["uid"] != r.uid } ?: throw ApiError(500, "用户不存在")
            val c = create("voice/call", r, mapOf("toUid" to to["uid"], "uid" to r.uid, "strRoomId" to "call" + next(), "status" to "0"))
            fun side(p: String, u: Rec) = listOf("NickName" to "nickname", "HeadImg" to "headImg", "Constellation" to "constellation", "Address" to "address")
                .associate { (k, f) -> p + k to (u[f] ?: "") } + (p + "Uid" to u["uid"])
            return (hashMapOf<String, Any?>("strRoomId" to c["strRoomId"], "type" to "1") + side("from", r.me) + side("to", to)).toMutableMap()
        }
        R["voice/match/userList"] = { r -> users().filter { it["uid"] != r.uid && it["isPerfect"] == "1" }.map { view(it, r.me) } } // the cards to call
        R["voice/match/callConfirm"] = ::call
        R["voice/v2/call/confirm"] = { r -> call(r) + mapOf("remainCount" to 0, "card" to 0, "houseId" to 0, "instance" to 0) }

        // games are seeded as "game" {gameId, gameCategoryId, gameName, gameIcon, gameType, sudGameId}; a game room is made for a gameType
        fun gameRoom(r: Req, format: String): Rec {
            val g = coll("game").find { it["gameType"]?.toString() == r.s("gameType") } ?: throw ApiError(500, "游戏不存在")
            return create("gameRoom", r, mapOf("roomId" to next(), "gameId" to g["sudGameId"], "gameFormat" to format, "createUser" to r.uid,
                "roomTitle" to "${r.me["nickname"]}的${g["gameName"]}", "creatorNickname" to r.me["nickname"], "delFlag" to 0))
        }
        R["game/room/create"] = { r -> gameRoom(r, "1") }
        R["game/create/preRoom"] = { r -> gameRoom(r, "2") }
        R["game/room/join"] = { r -> coll("gameRoom").find { it["roomId"] == r.s("roomId") } ?: throw ApiError(500, "房间不存在") }
        R["game/getList"] = { r -> coll("game").filter { r.s("categoryId") in listOf("", "-1") || it["gameCategoryId"]?.toString() == r.s("categoryId") } }
        /** A companion's score: the mean of the stars (1 to 5) that the buyers of their orders gave, "0" before any. */
        fun rating(uid: Any?) = coll("order").filter { it["receiverUid"] == uid }.mapNotNull { o -> o["rating"]?.let(::num) }
            .let { if (it.isEmpty()) "0" else "%.1f".format(java.util.Locale.ROOT, it.average()).removeSuffix(".0") }
        /** A companion's count of completed orders (status 3 done, 4 rated). */
        fun orderNum(uid: Any?) = coll("order").count { it["receiverUid"] == uid && it["orderStatus"] in listOf("3", "4") }.toString()
        // a companion's "game/auth" record (uid, games, price) as its list, detail and order screens read it
        fun authView(a: Rec, r: Req): Map<String, Any?> = (user(a["uid"])?.let { view(it, r.me) } ?: emptyMap()) + a.filterKeys { !it.startsWith("_") } +
            mapOf("gameAuthId" to a["id"], "roundPrice" to a["price"], "rating" to rating(a["uid"]), "orderNum" to orderNum(a["uid"]), "games" to (a["games"] as? List<*>).orEmpty().mapNotNull { g -> coll("game").find { it["gameId"].toString() == g.toString() } },
                "age" to days(user(a["uid"])?.get("birthday"))?.let { java.time.Period.between(it, java.time.LocalDate.now()).years.toString() })
        fun authGame(a: Rec) = coll("game").find { it["gameId"].toString() == ((a["games"] as? List<*>)?.firstOrNull() ?: a["gameId"]).toString() }
        R["game/auth/list"] = { r -> page(coll("game/auth").filter { (r.s("gameId").isEmpty() || authGame(it)?.get("gameId")?.toString() == r.s("gameId")) &&
            (r.s("gameType").isEmpty() || authGame(it)?.get("gameType")?.toString() == r.s("gameType")) }.reversed().map { authView(it, r) }, r) }
        R["game/auth/detail"] = { r -> coll("game/auth").lastOrNull { it["uid"] == r.s("uid").ifEmpty { r.uid } }?.let { authView(it, r) } }
        R["order/orderConfirm"] = { r ->
            val a = coll("game/auth").find { it["id"] == r.s("productId") } ?: throw ApiError(500, "商品不存在")
            val who = user(a["uid"]) ?: throw ApiError(500, "用户不存在")
            hashMapOf("orderType" to num(r.s("orderType")), "gameType" to num(authGame(a)?.get("gameType")), "img" to who["headImg"], "productName" to authGame(a)?.get("gameName"),
                "productPrice" to a["price"]?.toString()?.toDoubleOrNull(), "receiverNickname" to who["nickname"], "receiverUid" to num(who["uid"]))
        }

        // rankings, highest first, of the period asked for (hour, day, week, month, else all time): gifts given and received (in the room asked for, or
        // everywhere), the rooms and the guilds (their signed halls' rooms) by the gifts sent in them, and players by the rounds they played and won in
        // a game ("game/record" {gameType, players [uid], winnerUid}, as the game server reports a round). A gift ranking's showVal is the gap to the
        // row above, as its screens read it; a game ranking's is the count. current is the user's own row (or the room asked for), rank "-1" if none.
        fun periodFrom(p: String) = when (p) { "hour" -> now().take(13) + ":00:00"; "day" -> now().take(10) + " 00:00:00"; "week" -> week(); "month" -> now().take(8) + "01 00:00:00"; else -> "" }
        fun ranking(r: Req, totals: Map<String?, Long>, me: String?, gaps: Boolean, row: (String) -> Map<String, Any?>?): Rec {
            val top = totals.entries.filter { it.key != null && it.value > 0 }.sortedByDescending { it.value }.mapNotNull { (k, v) -> row(k!!)?.let { Triple(k, v, it) } }
                .take(r.s("topN").toIntOrNull() ?: 100)
            fun shown(i: Int) = (if (!gaps) top[i].second else if (i == 0) 0 else top[i - 1].second - top[i].second).toString()
            val rows = top.indices.map { top[it].third + ("showVal" to shown(it)) }
            val at = top.indexOfFirst { it.first == me }
            return hashMapOf("count" to rows.size, "list" to rows, "current" to if (at < 0) me?.let(row).orEmpty() + ("rank" to "-1") else rows[at] + mapOf("rank" to "${at + 1}", "diffVal" to shown(at)))
        }
        fun userRow(uid: String) = user(uid)?.let { mapOf("uid" to it["uid"], "userId" to it["uid"], "nickName" to it["nickname"], "title" to it["nickname"], "headImg" to it["headImg"], "border" to it["border"]) }
        fun roomRow(id: String) = coll("house").find { it["id"] == id }?.let { h -> mapOf("houseId" to h["id"], "title" to h["title"], "nickName" to h["title"], "uid" to h["uid"],
            "userId" to h["uid"], "headImg" to (h["houseImg"] ?: user(h["uid"])?.get("headImg"))) }
        fun gifts(r: Req, inRoom: Boolean) = coll("giftLog").filter { since(it, periodFrom(r.s("period"))) && (!inRoom || r.s("houseId").isEmpty() || it["houseId"]?.toString() == r.s("houseId")) }
        fun total(list: List<Rec>, key: (Rec) -> Any?) = list.groupBy { key(it)?.toString() }.mapValues { (_, l) -> l.sumOf { num(it["price"]) } }
        fun roomOf(g: Rec) = room(g["houseId"])
        R["ranklist/contribute"] = { r -> ranking(r, total(gifts(r, true)) { it["uid"] }, r.uid, true, ::userRow) }
        R["ranklist/global/contribute"] = R.getValue("ranklist/contribute")
        R["ranklist/popularity"] = { r -> ranking(r, total(gifts(r, true)) { it["toUid"] }, r.uid, true, ::userRow) }
        R["ranklist/global/receive"] = R.getValue("ranklist/popularity")
        R["ranklist/house"] = { r -> ranking(r, total(gifts(r, false)) { roomOf(it)?.get("id") }, r.s("houseId").ifEmpty { null }, true, ::roomRow) }
        R["ranklist/guild"] = { r -> ranking(r, total(gifts(r, false)) { g -> roomOf(g)?.let { h -> coll("guildReq").lastOrNull { it["uid"] == h["uid"] && it["status"]?.toString() == "1" } }?.get("fromUid") },
            r.uid, true) { g -> userRow(g)?.plus(guildName(g).let { mapOf("nickName" to it, "title" to it) }) } }
        fun players(g: Rec) = (g["players"] as? List<*>).orEmpty().map { it?.toString() } // a round's players, by uid
        for (k in listOf("round", "win")) R["game/rank/$k"] = { r ->
            val rounds = coll("game/record").filter { since(it, periodFrom(r.s("period"))) && (r.s("gameType").isEmpty() || it["gameType"]?.toString() == r.s("gameType")) }
            val counts = rounds.flatMap { g -> if (k == "win") listOf(g["winnerUid"]?.toString()) else players(g) }
            ranking(r, counts.groupingBy { it }.eachCount().mapValues { it.value.toLong() }, r.uid, false, ::userRow)
        }
        // a round in the records of those who played it: each player by name and avatar, the result for the one asking ("1" won, "2" lost, "3" drawn)
        R["game/record/list"] = { r -> page(coll("game/record").filter { g -> r.uid in players(g) &&
            (r.s("gameType").isEmpty() || g["gameType"]?.toString() == r.s("gameType")) }.reversed().map { g -> mapOf("id" to g["id"], "gameRoundId" to (g["gameRoundId"] ?: g["id"]),
            "gameType" to g["gameType"], "createTime" to g["createDate"], "roomId" to g["roomId"], "gameId" to coll("game").find { it["gameType"]?.toString() == g["gameType"]?.toString() }?.get("sudGameId"),
            "gameFormat" to (g["gameFormat"] ?: coll("gameRoom").find { it["roomId"] == g["roomId"] }?.get("gameFormat") ?: "1"),
            "battleResult" to when (g["winnerUid"]?.toString()) { null, "" -> "3"; r.uid -> "1"; else -> "2" },
            "players" to players(g).mapNotNull { user(it) }.map { mapOf("uid" to it["uid"], "nickname" to it["nickname"], "headImg" to it["headImg"]) }) }, r) }
        R["nobility/vip/list"] = { _ -> coll("nobility/vip").sortedBy { num(it["grade"]) } } // the VIP levels, seeded, lowest first

        // the broadcast wall: tab "11" posts, "12" honours (gifts, headlines, nobles, ...), "13" newcomers
        val wallTabs = mapOf("11" to setOf("1"), "12" to setOf("2", "3", "5", "6", "8", "9"), "13" to setOf("4"))
        R["globalBroadcast/send"] = { r -> create("globalBroadcast", r, mapOf("broadcastType" to "1", "senderUid" to r.uid, "senderNickname" to r.me["nickname"],
            "senderHeadImg" to (r.me["headImg"] ?: ""), "senderSex" to r.me["sex"], "senderNo" to r.me["custNo"], "isNew" to "0", "houseId" to r.s("houseId"))); null }
        R["globalBroadcast/list"] = { r -> page(coll("globalBroadcast").filter { wallTabs[r.s("broadcastType")]?.contains(it["broadcastType"]?.toString()) ?: true }.reversed(), r) }

        // questions are seeded as "faq" {categoryId, title, content}, their categories as "faq/category" {categoryId, categoryName}
        R["faq/category/list"] = { _ -> coll("faq/category") }
        R["faq/listByCategory"] = { r -> coll("faq").filter { it["categoryId"]?.toString() == r.s("categoryId") } }
        R["forum/list"] = { r -> val q = r.s("keyword").ifEmpty { r.s("keyWord") }
            forums(r) { (r.s("topicId").isEmpty() || it["topicId"]?.toString() == r.s("topicId")) && it["content"].toString().contains(q) } }
        R["forum/topicDetail/{topicId}"] = { r -> coll("forum/formtype").find { it["id"] == r.s("topicId") } } // a topic as the topic lists show it
        R["forum/forumTypePageList"] = { r -> page(coll("forum/formtype").filter { it["title"].toString().contains(r.s("keyword")) }, r) } // topics found by a word of their title
        R["user/bag/list"] = { r -> page(coll("user/bag").filter { it["uid"] == r.uid }.reversed().map { it + ("userBagId" to it["id"]) }, r) }

        // the room headline: the latest bid of anyone, shown until it runs out; seeded "headline" {basePrice, minutes, step}
        R["sound/tran/latest"] = { _ ->
            val cfg = coll("headline").firstOrNull() ?: emptyMap<String, Any?>()
            val last = coll("sound/tran").lastOrNull()
            val end = (last?.let { runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it["createDate"].toString()).time }.getOrNull() } ?: 0L) + num(cfg["minutes"] ?: 5) * 60_000
            val u = user(last?.get("uid"))
            hashMapOf<String, Any?>("basePrice" to (cfg["basePrice"] ?: "0"), "sysDateTime" to System.currentTimeMillis()).apply {
                if (last != null && end > System.currentTimeMillis()) putAll(mapOf("uid" to last["uid"], "nickname" to u?.get("nickname"), "headImg" to u?.get("headImg"),
                    "border" to u?.get("border"), "content" to last["content"], "houseId" to last["houseId"], "costDiamond" to last["price"], "endTime" to end,
                    "bidDiamond" to (num(last["price"]) + num(cfg["step"] ?: 1)).toString()))
            }
        }

        // WeChat/QQ bound to the account ("type" wechat or qq)
        R["account/security/third/bind"] = { r -> val t = r.s("type")
            if (users().any { it !== r.me && it["_$t"] == r.s("openid") }) throw ApiError(500, "该账号已绑定其他用户")
            r.me["_$t"] = r.s("openid"); r.me["_${t}Name"] = r.s("name"); null }
        R["account/security/third/unbind"] = { r -> val t = r.s("type"); r.me.remove("_$t"); r.me.remove("_${t}Name")
            if (r.me["_openid"].toString().startsWith(if (t == "wechat") "wx" else t)) r.me.remove("_openid"); null }

        // invitations: the users who gave my number as inviter code, and what they recharged
        R["signStat/rebate/getDataCenter"] = { r ->
            val rows = users().filter { it["inviterCode"] != null && it["inviterCode"] in listOf(r.me["custNo"], r.uid) && since(it, r.s("startDate"), r.s("endDate").ifEmpty { "9" } + "~") }
                .reversed().map { u -> hashMapOf("uid" to u["uid"], "nickname" to u["nickname"], "headImg" to u["headImg"], "custNo" to u["custNo"], "createDate" to u["createDate"],
                    "recordAmount" to coll("payOrder").filter { it["uid"] == u["uid"] && it["status"] == "1" }
                        .sumOf { o -> num(coll("diamondConfig").find { it["id"] == o["diamondConfigId"] }?.get("price")) }.toString()) }
            hashMapOf("page" to page(rows, r), "userTotal" to rows.size.toString(), "totalAmount" to rows.sumOf { num(it["recordAmount"]) }.toString())
        }

        // dynamics
        R["forum/addForum"] = { r -> create("forum", r, mapOf("uid" to r.uid, "_likes" to HashSet<String>())); null }
        for (k in listOf("forum/latest/forumList", "forum/roast/list", "forum/healthy-rela/list")) R[k] = { r -> forums(r) { true } }
        R["forum/user/forumList"] = { r -> val who = r.s("currentUid").ifEmpty { r.s("uid") }.ifEmpty { r.uid }; forums(r) { it["uid"] == who } }
        R["forum/follow/user/forumList"] = { r -> forums(r) { f -> coll("follow").any { it["uid"] == r.uid && it["toUid"] == f["uid"] } } }
        R["forum/detail/{forumId}"] = { r -> forumView(coll("forum").find { it["id"] == r.s("forumId") } ?: throw ApiError(500, "动态已删除"), r.me) }
        R["forum/deleteForum"] = { r -> coll("forum").removeIf { it["id"] == r.s("forumId").ifEmpty { r.s("id") } && it["uid"] == r.uid }; null }
        R["forum/forumLike"] = { r ->
            @Suppress("UNCHECKED_CAST") val likes = (coll("forum").find { it["id"] == r.s("forumId") } ?: throw ApiError(500, "动态已删除"))["_likes"] as MutableSet<String>
            if (!likes.remove(r.uid)) likes.add(r.uid); null
        }

        // gifts, wallet, payments, orders
        R["gift/type/list"] = { _ -> coll("giftType") }
        R["gift/page/list"] = { r -> page(coll("gift").filter { r.s("typeId").isEmpty() || it["typeId"]?.toString() == r.s("typeId") }, r) }
        // a gift in a cross-room PK counts for its room, in an in-room PK for its receiver's half
        R["gift/giveUser"] = { r -> give(r, (r.p["receivers"] as? List<*>)?.map { it.toString() } ?: listOf(r.s("receivers"))).also { pkScore(r.s("houseId")); roomPkGift(r.s("houseId"), (it["receivers"] as List<*>).size) } }
        for (k in listOf("gift/giveAllMaiUser", "gift/v2/giveAllMaiUser")) R[k] = { r ->
            val to = (r.p["receivers"] as? List<*>)?.map { it.toString() }?.takeIf { it.isNotEmpty() }
                ?: seats(house(r)).mapNotNull { it["uid"]?.toString() }.filter { it != r.uid }
            give(r, to).let { if (k == "gift/giveAllMaiUser") to else it }.also { pkScore(r.s("houseId")); roomPkGift(r.s("houseId"), to.size) }
        }
        R["wallet/getMyMoney"] = { r -> money(r.me) }
        R["wallet/getDiamondConfig"] = { _ -> coll("diamondConfig") }
        R["wallet/getMyGiftList"] = { r -> val mine = coll("giftLog").filter { it["toUid"] == r.uid } // each row with its sender and its month's total
            val totals = mine.groupBy { it["createDate"].toString().take(7) }.mapValues { (_, l) -> l.sumOf { num(it["price"]) } }
            page(mine.filter { since(it, r.s("startDate"), r.s("endDate").ifEmpty { "9" } + "~") }.reversed().map { g -> val m = g["createDate"].toString().take(7); val from = user(g["uid"])
                g + mapOf("curMonth" to m, "curMonthTotal" to totals[m], "avatar" to from?.get("headImg"), "nickname" to from?.get("nickname"), "custNo" to from?.get("custNo")) }, r) }
        R["wallet/getDiamondOutList"] = { r -> page(coll("giftLog").filter { it["uid"] == r.uid }.reversed(), r) }
        R["wallet/getDiamondInList"] = { r -> page(coll("payOrder").filter { it["uid"] == r.uid && it["status"] == "1" }.reversed(), r) }
        R["wxPay/createOrder"] = { r -> val o = payOrder(r, "WX")
            hashMapOf("appid" to "", "partnerid" to "", "prepayid" to o["orderNo"], "order_no" to o["orderNo"], "noncestr" to o["id"],
                "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to "") }
        R["aliPay/tradeAppPay"] = { r -> val o = payOrder(r, "ALI"); hashMapOf("orderNo" to o["orderNo"], "body" to "out_trade_no=${o["orderNo"]}") }
        // orders (status 0 unpaid, 1 paid, 2 accepted, 3 done, 4 rated, 5 cancelled): a companion's game/auth record at its price a round,
        // or a mall sku (orderType 2) at its price for its days; paid from the balance, given back when a paid order is cancelled
        R["order/create"] = { r ->
            val n = num(r.p["buyNum"]).coerceAtLeast(1)
            val o: Map<String, Any?> = if (r.s("orderType") == "2") {
                val sku = coll("mall/product").flatMap { p -> (p["skuList"] as? List<*>).orEmpty().map { p to it as Map<*, *> } }
                    .find { it.second["skuId"]?.toString() == r.s("skuId") } ?: throw ApiError(500, "商品不存在")
                mapOf("productName" to sku.first["productName"], "img" to sku.first["productImg"], "productId" to sku.first["productId"], "_product" to sku.first,
                    "buyNum" to num(sku.second["validDay"]), "totalAmount" to num(sku.second["salePrice"]))
            } else {
                val a = coll("game/auth").find { it["id"] == r.s("productId") } ?: throw ApiError(500, "技能不存在")
                if (a["uid"] == r.uid) throw ApiError(500, "不能给自己下单")
                val to = user(a["uid"])
                mapOf("receiverUid" to a["uid"], "receiverNickname" to to?.get("nickname"), "img" to to?.get("headImg"), "productName" to gameName(a),
                    "buyNum" to n, "totalAmount" to num(a["price"] ?: a["roundPrice"]) * n)
            }
            create("order", r, o + mapOf("orderStatus" to "0", "delFlag" to 0)).let { it["orderId"] = it["id"]; it["orderNo"] = "OD" + it["id"]; it["id"] }
        }
        R["order/pay"] = { r ->
            val o = order(r, "uid")
            if (o["orderStatus"] != "0") throw ApiError(500, "订单已支付")
            spend(r.me, num(o["totalAmount"]))
            o["orderStatus"] = "1"; o["payTime"] = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST") (o["_product"] as? Map<String, Any?>)?.let { p -> create("mine/adornment", r, mapOf("productId" to p["productId"],
                "productName" to p["productName"], "productImg" to p["productImg"], "categoryId" to p["categoryId"]?.toString(), "status" to "0",
                "_until" to System.currentTimeMillis() + num(o["buyNum"]) * 86_400_000L)).remove("orderId") }
            ""
        }
        R["order/list"] = { r -> page(coll("order").filter { it["uid"] == r.uid || it["receiverUid"] == r.uid }
            .filter { r.s("orderStatus").isEmpty() || it["orderStatus"] == r.s("orderStatus") }.reversed().map { it - "_product" }, r) }
        // each step from the status before it, by the side whose step it is
        for ((k, step) in mapOf("accept" to listOf("receiverUid", "1", "2"), "confirm" to listOf("uid", "2", "3"), "rating" to listOf("uid", "3", "4"))) R["order/$k"] = { r ->
            val o = order(r, step[0])
            if (o["orderStatus"] != step[1]) throw ApiError(500, "订单状态已变更")
            o["orderStatus"] = step[2]; if (k == "rating") o["rating"] = num(r.p["rating"]).coerceIn(1, 5); null
        }
        R["order/cancel"] = { r ->
            val o = order(r, "uid")
            if (o["orderStatus"] != "0" && o["orderStatus"] != "1") throw ApiError(500, "订单已在进行中")
            if (o["orderStatus"] == "1") r.me["_balance"] = num(r.me["_balance"]) + num(o["totalAmount"])
            o["orderStatus"] = "5"; null
        }
        R["order/delete"] = { r ->
            val o = coll("order").find { it["orderId"] == r.s("orderId") && (it["uid"] == r.uid || it["receiverUid"] == r.uid) } ?: throw ApiError(500, "订单不存在")
            if (o["orderStatus"] != "4" && o["orderStatus"] != "5") throw ApiError(500, "订单未结束")
            coll("order").remove(o); null
        }

        // what users do that later reads show: earnings, nobility, dress-up, skill prices, paid binds and bids, phone, comments, the room's switches
        R["wallet/getMyColor"] = { r -> earnings(r.uid).toString() }
        R["wallet/getColorList"] = { r -> page(coll("color").filter { it["uid"] == r.uid }.reversed(), r) }
        R["wallet/exchangeDiamond"] = { r -> // earnings to diamonds, one for one
            val n = num(r.p["colorDiamond"])
            if (n <= 0 || n > earnings(r.uid)) throw ApiError(500, "可兑换彩钻不足")
            earn(r.uid, -n, "兑换金币", r.me); r.me["_balance"] = num(r.me["_balance"]) + n; null
        }

        // nobility: seeded grades {id, grade, name, activationPrice, renewalPrice, validDuration (days, 30 if none), ...}; the user holds one grade till a date
        fun nobleUntil(u: Rec) = num(u["_nobleUntil"]).takeIf { it > System.currentTimeMillis() }
        fun grade(n: Map<String, Any?>) = num(n["grade"])
        fun noble(r: Req) = coll("nobility").find { it["id"] == r.s("nobilityId") } ?: throw ApiError(500, "贵族不存在")
        fun holdFor(u: Rec, n: Map<String, Any?>, from: Long) { u["nobilityGrade"] = grade(n).toInt()
            u["_nobleUntil"] = from + (num(n["validDuration"]).takeIf { it > 0 } ?: 30) * 86_400_000L }
        R["nobility/list"] = { r ->
            val until = nobleUntil(r.me)
            val held = if (until != null) num(r.me["nobilityGrade"]) else 0
            coll("nobility").sortedBy(::grade).map { n -> val mine = until != null && grade(n) == held
                HashMap(n) + mapOf("isActivation" to if (grade(n) > held) "1" else "0", "isRenewal" to if (mine) "1" else "0", "current" to if (mine) "1" else "0",
                    "nobilityValidTimeStr" to until?.takeIf { mine }?.let { SimpleDateFormat("yyyy-MM-dd").format(Date(it)) }) }
        }
        R["nobility/activate"] = { r ->
            val n = noble(r)
            if (nobleUntil(r.me) != null && grade(n) <= num(r.me["nobilityGrade"])) throw ApiError(500, "已开通同等或更高等级的贵族")
            spend(r.me, num(n["activationPrice"])); holdFor(r.me, n, System.currentTimeMillis()); HashMap(n)
        }
        R["nobility/renewal"] = { r ->
            val n = noble(r)
            val until = nobleUntil(r.me)?.takeIf { grade(n) == num(r.me["nobilityGrade"]) } ?: throw ApiError(500, "未开通该等级的贵族")
            spend(r.me, num(n["renewalPrice"])); holdFor(r.me, n, until); true
        }

        // dress-up items a user owns {uid, categoryId, productName, productImg, _until (ms, none = for good)}: 0 kept, 1 worn (one a category), 2 expired
        R["mine/adornment/list"] = { r -> page(coll("mine/adornment").filter { it["uid"] == r.uid && (r.s("categoryId").isEmpty() || it["categoryId"] == r.s("categoryId")) }
            .reversed().map { a -> val until = a["_until"]?.let(::num)
                (a - "_until") + mapOf("status" to if (until != null && until < System.currentTimeMillis()) "2" else a["status"] ?: "0",
                    "validDateStr" to if (until == null) "永久" else "有效期至" + SimpleDateFormat("yyyy-MM-dd").format(Date(until))) }, r) }
        R["mine/adornment/putOn"] = { r ->
            val a = coll("mine/adornment").find { it["id"] == r.s("id") && it["uid"] == r.uid } ?: throw ApiError(500, "装扮不存在")
            if (a["_until"]?.let(::num)?.let { it < System.currentTimeMillis() } == true) throw ApiError(500, "该装扮已过期")
            if (r.s("status") == "1") coll("mine/adornment").filter { it["uid"] == r.uid && it["categoryId"] == a["categoryId"] }.forEach { it["status"] = "0" }
            a["status"] = if (r.s("status") == "1") "1" else "0"; null
        }

        // a companion's skill record (game/auth, made by game/auth/apply): its games from the seeded "game" list, its price a round
        R["game/auth/setPrice"] = { r ->
            val a = coll("game/auth").find { it["id"] == r.s("gameAuthId") && it["uid"] == r.uid } ?: throw ApiError(500, "技能不存在")
            if (num(r.p["price"]) <= 0) throw ApiError(500, "请输入正确的价格")
            a["price"] = num(r.p["price"]).toString(); a["roundPrice"] = a["price"]; null
        }

        // paid from the balance: a relation (seeded "relation" {id, price}),
        // the headline (a bid no lower than the last), a week card (seeded "weekcard" {cardId, cardName, priceDiamond, validDay})
        R["relation/bind"] = { r ->
            val rel = coll("relation").find { it["id"]?.toString() == r.s("relationId") } ?: throw ApiError(500, "关系不存在")
            spend(r.me, num(rel["price"]))
            val b = create("relation/bind", r, mapOf("status" to "0")) // "uid" the one asked, who answers in the system messages
            notice(r.s("uid"), r.me, "61", "想和你结成${rel["relationName"] ?: ""}关系", mapOf("userRelationId" to b["id"], "status" to 0), b["id"]); null
        }
        R["sound/tran/submit"] = { r ->
            val price = num(r.p["price"])
            if (price <= 0 || price < num(coll("sound/tran").lastOrNull()?.get("price"))) throw ApiError(500, "出价不能低于当前头条")
            spend(r.me, price); create("sound/tran", r); null
        }
        fun weekCard(u: Rec, c: Map<String, Any?>) = coll("userWeekCard").lastOrNull { it["uid"] == u["uid"] && it["cardId"] == c["cardId"]?.toString() && num(it["_until"]) > System.currentTimeMillis() }
        R["gift/weekcard/buy/{cardId}"] = { r ->
            val c = coll("weekcard").find { it["cardId"]?.toString() == r.s("cardId") } ?: throw ApiError(500, "周卡不存在")
            if (weekCard(r.me, c) != null) throw ApiError(500, "周卡尚未到期")
            spend(r.me, num(c["priceDiamond"]))
            val days = num(c["validDay"]).takeIf { it > 0 } ?: 7
            create("userWeekCard", r, mapOf("cardName" to c["cardName"], "cardCode" to c["cardCode"], "priceDiamond" to num(c["priceDiamond"]),
                "_from" to System.currentTimeMillis(), "_until" to System.currentTimeMillis() + days * 86_400_000L, "startTime" to now(),
                "expireTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + days * 86_400_000L)))).let { it["userWeekCardId"] = it["id"]; true }
        }
        R["gift/weekcard/home"] = { r -> hashMapOf("weekCardFragment" to 0, "weekCardMakeupCard" to 0, "weekCardMakeupCardReceiveState" to 0,
            "cards" to coll("weekcard").map { c -> val w = weekCard(r.me, c)
                HashMap(c) + mapOf("actionCode" to if (w == null) 1 else 2, "canBuy" to (w == null), "userCardState" to if (w == null) 0 else 1,
                    "userWeekCardId" to (w?.get("id") ?: 0), "startTime" to w?.get("startTime"), "expireTime" to w?.get("expireTime"),
                    "currentDayNo" to if (w == null) 0 else (System.currentTimeMillis() - num(w["_from"])) / 86_400_000L + 1) }) }
        R["gift/weekcard/order/records"] = { r -> page(coll("userWeekCard").filter { it["uid"] == r.uid }.reversed().map { w -> mapOf("cardId" to num(w["cardId"]),
            "cardCode" to num(w["cardCode"]), "cardName" to w["cardName"], "priceDiamond" to w["priceDiamond"], "cardOrderId" to w["id"], "orderNo" to "WK${w["id"]}",
            "orderState" to 1, "createTime" to w["createDate"]) }, r) } // the purchases, paid from the balance

        // changing the phone: the old number's code gives a ticket; the new number's code with that ticket moves the account to it
        R["account/security/phone/verifyOld"] = { r ->
            if (r.s("phone") != r.me["phone"]) throw ApiError(500, "原手机号不正确")
            checkCode(r); codes.remove(r.s("phone"))
            ("ticket-" + UUID.randomUUID()).also { r.me["_phoneTicket"] = it }
        }
        R["account/security/phone/bind"] = { r ->
            if (!r.me["phone"]?.toString().isNullOrEmpty() && r.s("changePhoneTicket") != r.me["_phoneTicket"]) throw ApiError(500, "请先验证原手机号")
            checkCode(r)
            if (users().any { it["phone"] == r.s("phone") && it !== r.me }) throw ApiError(500, "该手机号已绑定其他账号")
            codes.remove(r.s("phone")); r.me["phone"] = r.s("phone"); r.me.remove("_phoneTicket"); null
        }

        // comments on a dynamic and replies, one collection: a reply carries parentId (its top comment) and replyUid (the reply it answers)
        fun comments() = coll("forum/comment")
        fun comment(r: Req) = comments().find { it["id"] == r.s("commentId") } ?: throw ApiError(500, "评论已删除")
        fun commentView(c: Rec, me: Rec): Map<String, Any?> {
            @Suppress("UNCHECKED_CAST") val likes = c["_likes"] as? Set<String> ?: emptySet()
            val author = user(c["uid"])
            return HashMap(c.filterKeys { !it.startsWith("_") }) + mapOf("nickName" to author?.get("nickname"), "headImg" to author?.get("headImg"),
                "likeNum" to likes.size, "liked" to if (me["uid"] in likes) "1" else "0", "isOwner" to if (c["uid"] == me["uid"]) "1" else "0",
                "isAuthor" to if (coll("forum").any { it["id"] == c["forumId"]?.toString() && it["uid"] == c["uid"] }) "1" else "0",
                "replyTotal" to comments().count { it["parentId"] == c["id"] }, "replyNickName" to user(c["replyUid"])?.get("nickname"))
        }
        R["forum/comment/publish"] = { r ->
            if (coll("forum").none { it["id"] == r.s("forumId") }) throw ApiError(500, "动态已删除")
            create("forum/comment", r, mapOf("type" to "0")); null
        }
        R["forum/comment/reply"] = { r ->
            val to = comment(r)
            create("forum/comment", r, mapOf("parentId" to (to["parentId"] ?: to["id"]), "type" to if (to["parentId"] == null) "1" else "2",
                "replyUid" to to["uid"].takeIf { to["parentId"] != null })).remove("commentId"); null
        }
        R["forum/comment/list"] = { r -> page(comments().filter { it["forumId"] == r.s("forumId") && it["parentId"] == null }.reversed().map { commentView(it, r.me) }, r)
            .apply { put("count", comments().count { it["forumId"] == r.s("forumId") }) } } // all comments and replies, as the screen counts them
        R["forum/comment/reply/list"] = { r -> page(comments().filter { it["parentId"] == r.s("commentId") }.map { commentView(it, r.me) }, r) }
        R["forum/comment/like"] = { r ->
            @Suppress("UNCHECKED_CAST") val likes = comment(r).getOrPut("_likes") { HashSet<String>() } as MutableSet<String>
            if (r.s("type") == "0") likes.remove(r.uid) else likes.add(r.uid); null
        }
        R["forum/comment/delete"] = { r ->
            val c = comment(r)
            if (c["uid"] != r.uid && coll("forum").none { it["id"] == c["forumId"]?.toString() && it["uid"] == r.uid }) throw ApiError(500, "无权限")
            comments().removeIf { it === c || it["parentId"] == c["id"] }; null
        }

        // the room's switches: chat closed to all but its managers (isJinyan), a mic turned off (the owner's: the room's isClose, others': their seat's)
        R["house/jinyan/setHouse"] = { r ->
            val h = house(r).also { leads(it, r) }
            h["isJinyan"] = if (h["isJinyan"] == "1") "0" else "1"; ""
        }
        // a user muted in the room ("house/jinyan" {houseId, uid}): type "1" mutes, "0" lets speak, none turns it over (the mute list's 移除)
        R["house/jinyan/setUser"] = { r ->
            val h = house(r).also { leads(it, r) }
            val was = coll("house/jinyan").removeIf { it["houseId"] == h["id"] && it["uid"] == r.s("uid") }
            if (r.s("type") == "1" || r.s("type").isEmpty() && !was) coll("house/jinyan").add(hashMapOf("id" to next(), "houseId" to h["id"], "uid" to r.s("uid"), "createDate" to now())); ""
        }
        R["house/jinyan/pageList"] = { r -> val h = house(r)
            page(coll("house/jinyan").filter { it["houseId"] == h["id"] }.reversed().mapNotNull { m -> user(m["uid"])?.let { audience(h, it, r.me) } }, r) }
        R["maiInfo/switch"] = { r ->
            val h = house(r)
            val who = r.s("uid").ifEmpty { r.uid }
            if (who != r.uid && !manages(h, r.uid)) throw ApiError(500, "无权限")
            val seat = seats(h).find { it["uid"] == who }
            if (seat == null && who != h["uid"]) throw ApiError(500, "不在麦上")
            if (who == h["uid"]) h["isClose"] = r.s("type")
            seat?.set("isClose", r.s("type")); null
        }

        // voice: the voice signature on the profile, voice-line certification (tones seeded as "voiceLine" {name},
        // texts to read as "voiceText" {content}), wishing bottles (salvage price seeded as "wishbottleConfig" {costDiamond})
        R["auth/getVoiceTextRandom"] = { _ -> coll("voiceText").randomOrNull()?.get("content")?.toString() ?: "" }
        R["auth/uploadVoiceInfo"] = { r -> val url = store(r).firstOrNull() ?: throw ApiError(500, "请上传音频")
            r.me["voiceInfo"] = url; r.me["voiceTime"] = r.s("fileSecond"); url }
        R["mine/getUserVoiceList"] = { _ -> coll("voiceLine") }
        R["auth/voiceAuth"] = { r -> create("voiceAuth", r, mapOf("uid" to r.uid)); r.me["_voiceAuth"] = "1"; null } // "1" in review
        R["auth/voice/status"] = { r -> hashMapOf("voiceAuth" to (r.me["_voiceAuth"] ?: "0")) }
        fun realName(r: Req) { if (requireRealName && r.me["_real"] != "1") throw ApiError(10010, "请先完成实名认证") }
        fun wishCost() = num(coll("wishbottleConfig").firstOrNull()?.get("costDiamond"))
        fun bottle(b: Rec): Rec { val u = user(b["uid"]); val born = u?.get("birthday")?.toString()?.take(4)?.toIntOrNull()
            return HashMap(b.filterKeys { !it.startsWith("_") }).apply { put("wishBottleId", b["wishBottleId"] ?: b["id"])
                put("nickname", u?.get("nickname")); put("headImg", u?.get("headImg")); put("sex", u?.get("sex"))
                put("age", if (born == null) 0 else now().take(4).toInt() - born) } }
        R["wishbottle/config"] = { r -> hashMapOf("costDiamond" to wishCost(), "rewardDiamond" to 0,
            "dailyIsFirstSalvage" to if (r.me["_salvageDay"] == now().take(10)) 0 else 1) } // the first salvage of a day is free
        R["wishbottle/sendout"] = { r -> realName(r); create("wishbottle", r, mapOf("uid" to r.uid, "_seen" to HashSet<String>())); null }
        R["wishbottle/salvage"] = { r ->
            realName(r)
            @Suppress("UNCHECKED_CAST") fun seen(b: Rec) = b["_seen"] as MutableSet<String>
            val b = coll("wishbottle").filter { it["uid"] != r.uid && r.uid !in seen(it) }.randomOrNull() ?: throw ApiError(500, "海里暂时没有心愿瓶")
            if (r.me["_salvageDay"] == now().take(10)) spend(r.me, wishCost())
            r.me["_salvageDay"] = now().take(10); seen(b).add(r.uid)
            bottle(b)
        }
        R["wishbottle/discard"] = { _ -> null } // back to the sea for others; whoever salvaged it does not get it again
        R["wishbottle/reply"] = { r -> val b = coll("wishbottle").find { it["id"] == r.s("wishBottleId") } ?: throw ApiError(500, "心愿瓶不存在")
            create("wishbottleReply", r, mapOf("uid" to r.uid, "toUid" to b["uid"])); null }
        R["wishbottle/listRecord"] = { r -> // my bottles and the replies to them, newest first
            val mine = coll("wishbottle").filter { it["uid"] == r.uid }
            page((mine + coll("wishbottleReply").filter { it["toUid"] == r.uid }).sortedByDescending { num(it["id"]) }.map(::bottle), r) }

        // uploads and the SUD game code
        R["upload/uploadFile"] = { r -> hashMapOf("url" to store(r).firstOrNull()) }
        R["upload/uploadFiles"] = { r -> hashMapOf("urlList" to store(r)) }
        R["sud/callback/getCode"] = { r -> hashMapOf("token" to "sud-" + (r.user?.get("uid") ?: "") + "-" + UUID.randomUUID()) }
    }

    private fun store(r: Req): List<String> = r.files.map { (name, bytes) ->
        val id = next() + "-" + name.replace(Regex("[^\\w.]"), "_")
        files[id] = bytes
        "http://${r.host}/files/$id"
    }
}

/** Starts the stand-in on the port given (0 = any free one), seeded from the JSON file given second if any, and blocks. */
fun main(args: Array<String>) {
    BackendServer().apply { args.getOrNull(1)?.let { seedJson(java.io.File(it).readText()) } }.start(args.firstOrNull()?.toInt() ?: 0)
    Thread.currentThread().join()
}
