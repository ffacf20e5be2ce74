"""Stand-in for the outage-report (Downdetector consumer) API, served by standin_server.py.

A few sites on this machine in one country; their counts, status and problem shares come from the
reports posted to it, so a report a user sends shows in what the app fetches next.
  POST /dd/config                        an access token and the user's country
  GET  /countries/<c>/sites/pages        the page ids of the country's site list (order_by, page_size)
  GET  /countries/<c>/sites?page=<p>     one page of sites, sorted as asked
  GET  /sites?ids=<a,b>                  the given sites
  GET  /sites/<id>/indicators            the problems reported in the last 24 hours
  GET  /sites/<id>/report-indicators     the problems a user may report
  POST /sites/<id>/reports?indicator=..  stores a report of the indicator named (or slug)
  POST /sites/<id>/views                 a view of a site's detail; nothing to keep
All but the config need the token it handed out (Authorization: Bearer <token>), else 401.
"""
import json
import re
import threading
import time
import uuid
from urllib.parse import parse_qs, urlsplit


class Outages:
    COUNTRY = {"siteID": 1, "iso2": "lo", "name": "Local", "countryID": 1}
    INDICATORS = [(1, "login", "Log in"), (2, "app", "App"), (3, "website", "Website")]
    SLOT = 15 * 60  # the chart has one point per quarter hour of the last 24 hours
    RANK = {"danger": 0, "warning": 1, "success": 2}

    def __init__(self):
        self.lock = threading.Lock()
        self.tokens = set()
        self.sites = {i + 1: name for i, name in enumerate(
            ["Loopback Mail", "Loopback Bank", "Loopback Games", "Loopback Video", "Loopback Chat"])}
        self.reports = {site: [] for site in self.sites}  # (time, indicator slug) per site

    def site(self, site_id):
        now = time.time()
        stats = [0] * 96
        for at, _ in self.reports[site_id]:
            age = int((now - at) // self.SLOT)
            if age < 96:
                stats[95 - age] += 1
        baseline = [2] * 96
        status = "danger" if stats[-1] > 3 * baseline[-1] else "warning" if stats[-1] > baseline[-1] else "success"
        return {"id": site_id, "name": self.sites[site_id], "stats_24": stats, "status": status,
                "baseline": baseline, "indicators": [slug for _, slug, _ in self.INDICATORS],
                "slug": self.sites[site_id].lower().replace(" ", "-")}

    def pages(self, query):
        with self.lock:
            sites = [self.site(i) for i in self.sites]
        by_name = query.get("order_by", ["status"])[0] == "name"
        ascending = query.get("order_direction", ["desc"])[0] == "asc"
        # Status descending puts the worst first.
        sites.sort(key=lambda s: s["name"] if by_name else (self.RANK[s["status"]], s["name"]),
                   reverse=ascending != by_name)
        size = max(1, int(query.get("page_size", ["50"])[0]))
        return [sites[i:i + size] for i in range(0, len(sites), size)]

    def get(self, path, query):
        parts = path.strip("/").split("/")
        if parts[0] == "countries" and parts[2:] == ["sites", "pages"]:
            return {"pages": [str(i) for i in range(len(self.pages(query)))]}
        if parts[0] == "countries" and parts[2:] == ["sites"]:
            pages = self.pages(query)
            page = int(query.get("page", ["0"])[0])
            return pages[page] if page < len(pages) else []
        if parts == ["sites"]:
            ids = [int(i) for i in query.get("ids", [""])[0].split(",") if i.strip().isdigit()]
            with self.lock:
                return [self.site(i) for i in ids if i in self.sites]
        if len(parts) == 3 and parts[2] == "indicators":
            with self.lock:
                recent = [slug for at, slug in self.reports.get(int(parts[1]), []) if time.time() - at < 96 * self.SLOT]
            return [{"amount": recent.count(slug), "count": len(recent), "indicator": name,
                     "percentage": 100.0 * recent.count(slug) / len(recent), "slug": slug}
                    for _, slug, name in self.INDICATORS if slug in recent]
        if len(parts) == 3 and parts[2] == "report-indicators":
            return [{"children": [], "id": i, "parent_id": None, "slug": slug, "translations": {"en": name}}
                    for i, slug, name in self.INDICATORS]
        return None

    def handle(self, method, url, headers):
        """(status, JSON body) for a request of this API, or None when the path is not its own."""
        path, query = urlsplit(url).path, parse_qs(urlsplit(url).query)
        if method == "POST" and path == "/dd/config":
            token = uuid.uuid4().hex
            with self.lock:
                self.tokens.add(token)
            return 200, {"accessToken": token, "countryInfo": self.COUNTRY}
        post = re.fullmatch(r"/sites/(\d+)/(reports|views)", path)
        if not (method == "GET" and re.fullmatch(r"/countries/\d+/sites(/pages)?|/sites(/\d+/(report-)?indicators)?", path)
                or method == "POST" and post):
            return None
        auth = headers.get("Authorization") or ""
        with self.lock:
            if not (auth.startswith("Bearer ") and auth[7:] in self.tokens):
                return 401, {}
        if method == "GET":
            return 200, self.get(path, query)
        site = int(post.group(1))
        if site not in self.sites:
            return 404, {}
        if post.group(2) == "reports":
            # The app names the indicator as it showed it (its English name); a slug is taken too.
            slug = next((slug for _, slug, name in self.INDICATORS if query.get("indicator", [""])[0] in (slug, name)), None)
            if slug is None:
                return 400, {}
            with self.lock:
                self.reports[site].append((time.time(), slug))
        return 200, {}


OUTAGES = Outages()


def answer(handler, method):
    """Answers the handler's request if it is this API's; True when it did."""
    result = OUTAGES.handle(method, handler.path, handler.headers)
    if result is None:
        return False
    handler.reply(json.dumps(result[1]), "application/json", result[0])
    return True
