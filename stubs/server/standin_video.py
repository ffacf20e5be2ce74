"""Stand-in for the video test's CDN and its config, served by standin_server.py.

The engine config's <settings><video> element carries the video test's config (JSON, as the app's
VideoTestConfig reads it): an adaptive stage on the master playlist, then a fixed stage per
rendition, with short stages so that a run takes seconds. The playlists and segments are made here:
  GET /video/playlist.m3u8        the HLS master playlist: one variant per rendition
  GET /video/<name>p.m3u8         a rendition's media playlist: SEGMENTS segments of one second
  GET /video/<name>p/<i>.ts       segment i: MPEG-TS with an H.264 stream of the rendition's size,
                                  FPS intra frames a second, as many bytes as its bitrate asks
The frames carry a valid SPS, PPS and slice headers but no picture: a player learns the video's
size from them, and the device's decoder shows nothing of them.
"""
import json
import re

FPS = 10
SEGMENTS = 10
# (name, friendly name, bitrate, width, height): landscape, as the tab's player is
RENDITIONS = [("144", "144p", 300000, 256, 144), ("360", "360p", 1000000, 640, 360),
              ("1080", "1080p", 5000000, 1920, 1080)]


def config_json(base):
    """The video test's config, its playlists under base (this server's address)."""
    url = base + "/video"
    return json.dumps({
        "version": "0.1.0",
        "adaptive": {"advancePercentage": 70, "durationMs": 3000, "startTimeoutMs": 10000, "timeoutMs": 6000},
        "fixed": {"advancePercentage": 10, "durationMs": 2000, "startTimeoutMs": 10000, "timeoutMs": 5000},
        "playlist": {"url": url + "/playlist.m3u8", "renditions": [
            {"friendlyName": friendly, "name": name, "bitrate": bitrate, "url": "%s/%sp.m3u8" % (url, name),
             "resolution": {"widthPx": width, "heightPx": height}}
            for name, friendly, bitrate, width, height in RENDITIONS]}})


class Bits:
    """An RBSP written bit by bit, with Exp-Golomb codes (H.264 7.2, 9.1)."""

    def __init__(self):
        self.bits = []

    def u(self, n, value):
        self.bits += [(value >> i) & 1 for i in range(n - 1, -1, -1)]
        return self

    def ue(self, value):
        value += 1
        return self.u(value.bit_length() - 1, 0).u(value.bit_length(), value)

    def rbsp(self):
        bits = self.bits + [1] + [0] * (-(len(self.bits) + 1) % 8)
        return bytes(int("".join(map(str, bits[i:i + 8])), 2) for i in range(0, len(bits), 8))


def nal(header, payload):
    """A NAL unit with its start code, emulation prevention bytes inserted."""
    out, zeros = bytearray([header]), 0
    for b in payload:
        if zeros >= 2 and b <= 3:
            out.append(3)
            zeros = 0
        out.append(b)
        zeros = zeros + 1 if b == 0 else 0
    return b"\0\0\0\1" + bytes(out)


def sps(width, height):
    """Baseline profile, level 4.0; the size in macroblocks, cropped to the rendition's."""
    mbs_w, mbs_h = (width + 15) // 16, (height + 15) // 16
    crop_right, crop_bottom = (mbs_w * 16 - width) // 2, (mbs_h * 16 - height) // 2
    b = Bits().u(8, 66).u(8, 0xC0).u(8, 40).ue(0).ue(0).ue(2).ue(1).u(1, 0)
    b.ue(mbs_w - 1).ue(mbs_h - 1).u(1, 1).u(1, 1).u(1, 1 if crop_right or crop_bottom else 0)
    if crop_right or crop_bottom:
        b.ue(0).ue(crop_right).ue(0).ue(crop_bottom)
    return nal(0x67, b.u(1, 0).rbsp())


PPS = nal(0x68, Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).ue(0).ue(0).ue(0)
          .u(1, 1).u(1, 0).u(1, 0).rbsp())
AUD = nal(0x09, b"\x10")


def frame(index, size):
    """An IDR access unit of about size bytes: its slice header, then filler as the slice's data."""
    header = Bits().ue(0).ue(7).ue(0).u(4, 0).ue(index % 16).u(1, 0).u(1, 0).ue(0).ue(1).rbsp()
    return AUD + nal(0x65, header) + b"\xaa" * max(0, size)


def crc32(data):
    """CRC-32/MPEG-2 of a PSI section."""
    crc = 0xFFFFFFFF
    for b in data:
        crc ^= b << 24
        for _ in range(8):
            crc = ((crc << 1) ^ 0x04C11DB7 if crc & 0x80000000 else crc << 1) & 0xFFFFFFFF
    return crc.to_bytes(4, "big")


VIDEO_PID, PMT_PID = 0x100, 0x1000
PAT = b"\x00\xb0\x0d\x00\x01\xc1\x00\x00\x00\x01\xf0\x00"
PMT = b"\x02\xb0\x12\x00\x01\xc1\x00\x00\xe1\x00\xf0\x00\x1b\xe1\x00\xf0\x00"


def packets(pid, data, counters, psi=False):
    """data cut into 188-byte transport packets; a PES's last one stuffed with an adaptation field."""
    if psi:
        data = b"\0" + data + crc32(data)
        data += b"\xff" * (-len(data) % 184)
    out = bytearray()
    for at in range(0, len(data), 184):
        chunk = data[at:at + 184]
        out += bytes([0x47, (0x40 if at == 0 else 0) | pid >> 8, pid & 0xFF])
        stuffing = 184 - len(chunk)
        if stuffing:
            out += bytes([0x30 | counters[pid], stuffing - 1]) + (b"\0" + b"\xff" * (stuffing - 2) if stuffing > 1 else b"")
        else:
            out += bytes([0x10 | counters[pid]])
        out += chunk
        counters[pid] = (counters[pid] + 1) & 15
    return bytes(out)


def segment(rendition, index):
    """One second of the rendition: PAT, PMT, then a PES per frame, timed at 90 kHz."""
    _, _, bitrate, width, height = rendition
    counters = {0: 0, PMT_PID: 0, VIDEO_PID: 0}
    out = packets(0, PAT, counters, True) + packets(PMT_PID, PMT, counters, True)
    for i in range(FPS):
        number = index * FPS + i
        pts = 90000 * (1 + index) + i * 90000 // FPS
        pes_header = bytes([0, 0, 1, 0xE0, 0, 0, 0x80, 0x80, 5, 0x21 | (pts >> 29) & 0x0E, (pts >> 22) & 0xFF,
                            0x01 | (pts >> 14) & 0xFE, (pts >> 7) & 0xFF, 0x01 | (pts << 1) & 0xFE])
        au = frame(number, bitrate // 8 // FPS * 9 // 10)
        if i == 0:
            au = AUD + sps(width, height) + PPS + au[len(AUD):]
        out += packets(VIDEO_PID, pes_header + au, counters)
    return out


def answer(handler, path):
    """Answers a GET of the media route; True when the path is this route's."""
    by_name = {r[0] + "p": r for r in RENDITIONS}
    if path == "/video/playlist.m3u8":
        body = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-INDEPENDENT-SEGMENTS\n" + "".join(
            '#EXT-X-STREAM-INF:BANDWIDTH=%d,RESOLUTION=%dx%d,CODECS="avc1.42c028"\n%sp.m3u8\n' % (b, w, h, n)
            for n, _, b, w, h in RENDITIONS)
    elif re.fullmatch(r"/video/\w+\.m3u8", path) and path[7:-5] in by_name:
        body = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n" \
               "#EXT-X-PLAYLIST-TYPE:VOD\n" + "".join("#EXTINF:1.0,\n%s/%d.ts\n" % (path[7:-5], i)
                                                       for i in range(SEGMENTS)) + "#EXT-X-ENDLIST\n"
    else:
        match = re.fullmatch(r"/video/(\w+)/(\d+)\.ts", path)
        if not match or match.group(1) not in by_name or int(match.group(2)) >= SEGMENTS:
            return False
        handler.reply(segment(by_name[match.group(1)], int(match.group(2))), "video/mp2t")
        return True
    handler.reply(body, "application/vnd.apple.mpegurl")
    return True
