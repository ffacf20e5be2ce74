#!/usr/bin/env python3
"""Stand-in for the servers the app talks to, answering on this machine only.

It replaces the speed-test back end, which cannot be had here:
  - HTTP (default port 8080):
      GET  .../config.php, .../android.php   the engine's settings (XML): client, config, servers
      GET  /api/js/servers                   the server list for the server search (JSON)
      GET  .../latency.txt                   the V2 latency probe
      GET  .../random<W>x<H>.jpg             V2 download data (W*H*2 bytes, at most 32 MB)
      POST .../upload.php                    V2 upload; answers with the size it read
      POST anything else                     result and report uploads; answers with an empty JSON object
  - TCP (default port 8081), the line protocol of the native suite stand-in (stubs/native):
      "PING <n>\\n"     -> "PONG <n>\\n"
      "DOWNLOAD <n>\\n" -> n bytes
      "UPLOAD <n>\\n" + n bytes -> "OK <n>\\n"
The servers in the settings all point back at these two ports, so a test run never leaves the
machine. Start: python3 stubs/server/standin_server.py [--http-port N] [--tcp-port N]
"""
import argparse
import json
import re
import socketserver
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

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


def settings_xml(http_port, tcp_port):
    rows = "\n".join(
        '  <server id="%(id)d" url="%(url)s" host="%(host)s" lat="%(lat)s" lon="%(lon)s" '
        'name="%(name)s" sponsor="%(sponsor)s" country="%(country)s" cc="%(cc)s"/>' % s
        for s in servers(http_port, tcp_port))
    return """<?xml version="1.0" encoding="UTF-8"?>
<settings>
 <client ip="%(host)s" lat="0" lon="0" isp="Loopback" ispid="0" usemiles="0" latestver="0"/>
 <config downloadThreadCount="2" uploadThreadCount="2" downloadDuration="3" uploadDuration="3"
   minDownloadDuration="1" minUploadDuration="1" pingCountV2="5" pingClosestSampleCount="3"
   downloadThreadCountV3="2" uploadThreadCountV3="2" downloadDurationV3="3" uploadDurationV3="3"
   pingCountV3="5" pingClosestSampleCountV3="3" pingClosestCount="3" sssEnabled="1" usePo3x="0"
   monotonicClock="1" useSession="1">
  <tr enabled="1" hopTimeout="1000" pingsPerHop="1"/>
 </config>
 <servers>
%(rows)s
 </servers>
</settings>
""" % {"host": HOST, "rows": rows}


class Http(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        pass

    def reply(self, body, content_type="text/plain"):
        data = body.encode() if isinstance(body, str) else body
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.send_header("Connection", "keep-alive")
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        path = self.path.split("?")[0]
        http_port, tcp_port = self.server.ports
        if path.endswith(("config.php", "android.php")):
            self.reply(settings_xml(http_port, tcp_port), "text/xml")
        elif path == "/api/js/servers":
            self.reply(json.dumps(servers(http_port, tcp_port)), "application/json")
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
        while left > 0:
            chunk = self.rfile.read(min(left, 1 << 16))
            if not chunk:
                break
            left -= len(chunk)
        if self.path.split("?")[0].endswith("upload.php"):
            self.reply("size=%d" % (length - left))
        else:
            self.reply("{}", "application/json")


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
    threading.Thread(target=tcp.serve_forever, daemon=True).start()
    print("stand-in server: http://%s:%d tcp %s:%d" % (HOST, http.ports[0], HOST, http.ports[1]), flush=True)
    http.serve_forever()


if __name__ == "__main__":
    main()
