#!/usr/bin/env python3
"""Stand-in for the servers the app talks to, answering on this machine only.

It replaces the speed-test back end, which cannot be had here:
  - HTTP (default port 8080):
      GET  .../config.php, .../android.php   the engine's settings (XML): client, config, servers
                                             (with ?offset=N, those after the N listed: the next page)
      GET  /api/js/servers?search=T&limit=N  the server search: the servers whose name, sponsor or
                                             country holds T, at most N (JSON)
      GET  .../latency.txt                   the V2 latency probe
      GET  .../random<W>x<H>.jpg             V2 download data (W*H*2 bytes, at most 32 MB)
      POST .../upload.php                    V2 upload; answers with the size it read
      POST /reports                          the report queue's batches (decoded when the app encoded them,
                                             as X-Transfer-Encoding says); answers with the guids saved
      POST .../api/android.php               a speed-test result; answers with the id it is kept under
      GET  .../dns-query?dns=Q               DNS over HTTPS (RFC 8484): every A name is this machine
      GET  /about/...                        a web page titled by its path (the post-test web card)
      GET  /video/...                        the video test's HLS playlists and segments (standin_video.py)
      the outage-report API (standin_outages.py): /dd/config, /countries/<c>/sites..., /sites...
      the users API (standin_accounts.py): /flows/users/..., and /standin/accounts for the portal's accounts
      the VPN SDK's API (standin_vpn.py): /vpn/..., /limits, and /standin/vpn/accounts for its accounts
      POST /feedback                         a user's feedback; answers with its number
      POST anything else                     result and other uploads; answers with an empty JSON object
      GET  /standin/posted?path=P            the bodies posted (or put) to P so far, in order (JSON list)
      POST /standin/client                   form fields that the settings' client element carries from then on
  - TCP (default port 8081), the line protocol of the native suite stand-in (stubs/native):
      "PING <n>\\n"     -> "PONG <n>\\n"
      "DOWNLOAD <n>\\n" -> n bytes
      "UPLOAD <n>\\n" + n bytes -> "OK <n>\\n"
The servers in the settings all point back at these two ports, so a test run never leaves the
machine. Start: python3 stubs/server/standin_server.py [--http-port N] [--tcp-port N]
"""
import argparse
import gzip
import base64
import html
import json
import re
import socketserver
import threading
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

import standin_accounts
import standin_outages
import standin_video
import standin_vpn

HOST = "127.0.0.1"
BLOCK = bytes(range(256)) * 256  # 64 KiB of data to send


def servers(http_port, tcp_port):
    """Three test servers on this machine, so that server selection has a choice."""
    return [
        {"id": 1000 + i, "name": name, "sponsor": "Stand-in server", "country": "Local", "cc": "LO",
         "lat": 0.0, "lon": 0.0, "distance": i,
         "url": "http://%s:%d/speedtest/upload.php" % (HOST, http_port),
         "host": "%s:%d" % (HOST, tcp_port)}
        for i, name in enumerate(["Loopback A", "Loopback B", "Loopback C"])
    ]


def search(found, term, limit):
    """The servers whose name, sponsor or country holds the term (any case), at most limit of them
    (all with None): the server search's answer."""
    term = term.casefold()
    return [s for s in found if any(term in s[k].casefold() for k in ("name", "sponsor", "country"))][:limit]


def dns_answer(query):
    """The DNS message answering a query: its question, and 127.0.0.1 for a name asked as A/IN."""
    end = 12
    while query[end]:
        end += query[end] + 1
    question = query[12:end + 5]
    is_a = question[-4:] == b"\x00\x01\x00\x01"
    header = query[:2] + b"\x81\x80" + b"\x00\x01" + (b"\x00\x01" if is_a else b"\x00\x00") + b"\x00\x00\x00\x00"
    record = b"\xc0\x0c\x00\x01\x00\x01\x00\x00\x00\x3c\x00\x04" + bytes([127, 0, 0, 1])
    return header + question + (record if is_a else b"")


def settings_xml(http_port, tcp_port, client=(), offset=0):
    """client: the attributes last posted to /standin/client (latestver, msg, msgdate: the
    upgrade and one-time messages of the config) over the defaults. offset: the number of servers
    the app has listed already; the servers after them are the next page (none once all are)."""
    attrs = dict(latestver="0")
    attrs.update(client)
    rows = "\n".join(
        '  <server id="%(id)d" url="%(url)s" host="%(host)s" lat="%(lat)s" lon="%(lon)s" '
        'name="%(name)s" sponsor="%(sponsor)s" country="%(country)s" cc="%(cc)s"/>' % s
        for s in servers(http_port, tcp_port)[offset:])
    return """<?xml version="1.0" encoding="UTF-8"?>
<settings>
 <client ip="%(host)s" lat="0" lon="0" isp="Loopback" ispid="0" usemiles="0" %(client)s/>
 <config downloadThreadCount="2" uploadThreadCount="2" downloadDuration="3" uploadDuration="3"
   minDownloadDuration="1" minUploadDuration="1" pingCountV2="5" pingClosestSampleCount="3"
   downloadThreadCountV3="2" uploadThreadCountV3="2" downloadDurationV3="3" uploadDurationV3="3"
   pingCountV3="5" pingClosestSampleCountV3="3" pingClosestCount="3" sssEnabled="1" usePo3x="0"
   monotonicClock="1" useSession="1" networkStatusEnabled="true">
  <tr enabled="1" hopTimeout="1000" pingsPerHop="1"/>
 </config>
 <servers>
%(rows)s
 </servers>
 <video>%(video)s</video>
</settings>
""" % {"host": HOST, "rows": rows, "video": html.escape(standin_video.config_json("http://%s:%d" % (HOST, http_port)), False),
       "client": " ".join('%s="%s"' % (k, html.escape(v)) for k, v in attrs.items())}


def unobfuscate(seed, encoded):
    """Undoes the app's upload encoding (StringObfuscator): Base64 of gzip output whose bytes are
    XOR-chained, mixed with the seed (the checksum sent in X-Cache-Id) while it lasts."""
    data, last, plain = base64.b64decode(encoded), 0, bytearray()
    for i, x in enumerate(data):
        plain.append(last ^ x ^ (seed[i] if i < len(seed) else 0))
        last = x
    return gzip.decompress(bytes(plain))


class Http(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        pass

    def reply(self, body, content_type="text/plain", status=200):
        data = body.encode() if isinstance(body, str) else body
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.send_header("Connection", "keep-alive")
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        path = self.path.split("?")[0]
        query = dict(urllib.parse.parse_qsl(urllib.parse.urlsplit(self.path).query))
        http_port, tcp_port = self.server.ports
        if (standin_outages.answer(self, "GET") or standin_accounts.answer(self, "GET", "")
                or standin_vpn.answer(self, "GET", "") or standin_video.answer(self, path)):
            pass
        elif path.endswith(("config.php", "android.php")):
            with self.server.lock:
                client = urllib.parse.parse_qsl((self.server.posted.get("/standin/client") or [""])[-1])
            self.reply(settings_xml(http_port, tcp_port, client, int(query.get("offset", 0))), "text/xml")
        elif path == "/api/js/servers":
            self.reply(json.dumps(search(servers(http_port, tcp_port), query.get("search", ""),
                                         int(query.get("limit", 0)) or None)), "application/json")
        elif path == "/standin/posted":
            # What was posted to the path given in the query, in order: a run's check of its uploads.
            wanted = urllib.parse.parse_qs(urllib.parse.urlsplit(self.path).query).get("path", [""])[0]
            with self.server.lock:
                self.reply(json.dumps(self.server.posted.get(wanted, [])), "application/json")
        elif path.endswith("dns-query"):
            dns = urllib.parse.parse_qs(urllib.parse.urlsplit(self.path).query).get("dns", [""])[0]
            self.reply(dns_answer(base64.urlsafe_b64decode(dns + "=" * (-len(dns) % 4))), "application/dns-message")
        elif path.startswith("/about/"):
            title = html.escape(path.rstrip("/").rsplit("/", 1)[-1].replace("-", " ").capitalize())
            self.reply('<html><head><title>%s</title><meta property="og:title" content="%s"></head>'
                       '<body><h1>%s</h1></body></html>' % (title, title, title), "text/html")
        elif path.endswith("latency.txt"):
            self.reply("test=test\n")
        elif re.search(r"random(\d+)x(\d+)\.jpg$", path):
            w, h = map(int, re.search(r"random(\d+)x(\d+)\.jpg$", path).groups())
            size = min(w * h * 2, 32 << 20)
            self.send_response(200)
            self.send_header("Content-Type", "image/jpeg")
            self.send_header("Content-Length", str(size))
            self.end_headers()
            while size > 0:
                n = min(size, len(BLOCK))
                self.wfile.write(BLOCK[:n])
                size -= n
        else:
            self.send_error(404)

    def do_POST(self):
        length = int(self.headers.get("Content-Length", 0))
        left = length
        path = self.path.split("?")[0]
        body = []
        while left > 0:
            chunk = self.rfile.read(min(left, 1 << 16))
            if not chunk:
                break
            left -= len(chunk)
            if not path.endswith("upload.php"):
                body.append(chunk)
        body = b"".join(body)
        if self.headers.get("X-Transfer-Encoding") == "base64" and self.headers.get("X-Cache-Id"):
            body = unobfuscate(bytes.fromhex(self.headers["X-Cache-Id"]), body)
        body = body.decode(errors="replace")
        if not path.endswith("upload.php"):
            with self.server.lock:
                self.server.posted.setdefault(path, []).append(body)
        if path.endswith("upload.php"):
            self.reply("size=%d" % (length - left))
        elif standin_outages.answer(self, "POST"):
            pass
        elif standin_accounts.answer(self, "POST", body) or standin_vpn.answer(self, "POST", body):
            pass
        elif path == "/feedback":
            # A user's feedback, kept with the other posts; the answer numbers it.
            with self.server.lock:
                self.reply(json.dumps({"feedback_id": len(self.server.posted[path])}), "application/json")
        elif path.endswith("/api/android.php"):
            # A result: kept (above), and its id is its number among the results kept.
            with self.server.lock:
                self.reply(str(len(self.server.posted[path])))
        elif path.rstrip("/") == "/reports":
            # The report queue's batch: each report is kept, and the answer names the guids saved.
            self.reply(json.dumps([{"guid": r.get("guid")} for r in json.loads(body) if isinstance(r, dict)]),
                       "application/json")
        else:
            self.reply("{}", "application/json")

    def do_PUT(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode(errors="replace")
        with self.server.lock:
            self.server.posted.setdefault(self.path.split("?")[0], []).append(body)
        if not standin_accounts.answer(self, "PUT", body):
            self.send_error(404)


class Speed(socketserver.StreamRequestHandler):
    def handle(self):
        for line in self.rfile:
            words = line.decode(errors="replace").split()
            if len(words) != 2:
                return
            command, value = words
            if command == "PING":
                self.wfile.write(("PONG %s\n" % value).encode())
            elif command == "DOWNLOAD":
                left = int(value)
                while left > 0:
                    n = min(left, len(BLOCK))
                    self.wfile.write(BLOCK[:n])
                    left -= n
            elif command == "UPLOAD":
                left = int(value)
                while left > 0:
                    chunk = self.rfile.read(min(left, 1 << 16))
                    if not chunk:
                        return
                    left -= len(chunk)
                self.wfile.write(("OK %s\n" % value).encode())
            else:
                return
            self.wfile.flush()


class TcpServer(socketserver.ThreadingTCPServer):
    daemon_threads = True
    allow_reuse_address = True


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--http-port", type=int, default=8080)
    parser.add_argument("--tcp-port", type=int, default=8081)
    args = parser.parse_args()
    http = ThreadingHTTPServer((HOST, args.http_port), Http)
    http.daemon_threads = True
    tcp = TcpServer((HOST, args.tcp_port), Speed)
    http.ports = (http.server_address[1], tcp.server_address[1])
    http.posted, http.lock = {}, threading.Lock()
    threading.Thread(target=tcp.serve_forever, daemon=True).start()
    print("stand-in server: http://%s:%d tcp %s:%d" % (HOST, http.ports[0], HOST, http.ports[1]), flush=True)
    http.serve_forever()


if __name__ == "__main__":
    main()
