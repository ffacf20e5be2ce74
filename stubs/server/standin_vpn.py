"""Stand-in for the VPN SDK's API (com/cyvano/vpn: the bodies of its LoginRequest and RefreshRequest,
and the LoginResponse, JsonProtocolList, JsonServerList, ResponseError and plan limits it reads),
served by standin_server.py. The SDK's apiHost points here as http://127.0.0.1:<port>/vpn%s.

It holds the VPN accounts, which a run makes through /standin/vpn/accounts as the VPN provider
would, the tokens it hands out, and servers on this machine.
  POST /vpn/login             the tokens, account and VPN credentials of the posted username and
                              password; 401 {code 1002} for a wrong username or password
  POST /vpn/refresh           new tokens for the posted refresh token (the old ones end); 401 {code 1001}
  GET  /vpn/protocols         the protocols the servers take
  GET  /vpn/servers           the servers, their places and their load on each protocol
  GET  /limits                the account's plan and data used (the SDK asks at the host's root);
                              needs "Authorization: Bearer <access token>"
  POST /standin/vpn/accounts  an account: {username, password, plan: "free" | "premium"}
A request that sends a token needs a live one: 401 {code 1001} if unknown, {code 1105} if expired.
"""
import threading
import time
import uuid

import standin_accounts

TOKEN_SECONDS = 3600
MONTH = 30 * 24 * 3600
PLANS = {
    "free": {"map_id": 1, "name": "Free", "code": "free", "short_desc": "2 GB a month", "price": 0.0,
             "interval_days": 30, "bandwidth_gb": 2.0},
    "premium": {"map_id": 2, "name": "Premium", "code": "premium", "short_desc": "Unlimited data",
                "price": 4.99, "interval_days": 30, "bandwidth_gb": None},
}
PROTOCOLS = [
    {"id": 1, "name": "openvpn", "cipher": "AES-256-GCM", "port": 443, "protocol": "udp"},
    {"id": 2, "name": "openvpn", "cipher": "AES-256-GCM", "port": 443, "protocol": "tcp"},
    {"id": 3, "name": "ikev2", "cipher": "", "port": 500, "protocol": "udp", "hostname": "127.0.0.1",
     "remote_id": "127.0.0.1"},
]
# name, pop, city, country, latitude, longitude, load (% of capacity in use)
SERVERS = [
    ("us-nyc-11", "us-nyc", "New York", "US", 40.71, -74.01, 55),
    ("us-nyc-12", "us-nyc", "New York", "US", 40.71, -74.01, 15),
    ("us-chi-11", "us-chi", "Chicago", "US", 41.88, -87.63, 45),
    ("gb-lon-11", "gb-lon", "London", "GB", 51.51, -0.13, 30),
    ("de-fra-11", "de-fra", "Frankfurt", "DE", 50.11, 8.68, 25),
]


def error(code, reason):
    return 401, {"code": code, "reason": reason}


class Vpn:
    def __init__(self):
        self.lock = threading.Lock()
        self.accounts = {}  # username -> {"password", "plan", "since", "vpn_password", "gb_used"}
        self.tokens = {}  # access token -> (username, expiry epoch, refresh token)

    def login_response(self, username):
        account, now = self.accounts[username], int(time.time())
        access, refresh = uuid.uuid4().hex, uuid.uuid4().hex
        self.tokens[access] = (username, now + TOKEN_SECONDS, refresh)
        premium = account["plan"] == "premium"
        return {"access_token": access, "refresh_token": refresh, "access_expire_epoch": now + TOKEN_SECONDS,
                "sub_end_epoch": account["since"] + MONTH if premium else 0, "email": username,
                "account_status": 1, "account_type": PLANS[account["plan"]]["map_id"],
                "vpn_auth": {"username": username.split("@")[0], "password": account["vpn_password"]}}

    def limits(self, username):
        account, now = self.accounts[username], int(time.time())
        plan = dict(PLANS[account["plan"]])
        # the plan's month that is under way: a free plan's data comes back at its end
        period = account["since"] + (now - account["since"]) // MONTH * MONTH
        unlimited = plan["bandwidth_gb"] is None
        plan.update(expires_at=account["since"] + MONTH if unlimited else None, is_pending=False)
        buckets = [] if unlimited else [{"map_id": plan["map_id"], "auto_refill_at": period + MONTH,
                                         "expires_at": period + MONTH, "started_at": period,
                                         "gb_used": account["gb_used"], "gb_max": plan["bandwidth_gb"]}]
        return {"map_id": plan["map_id"], "is_unlimited": unlimited, "last_update_date": now,
                "subscription_end_date": plan["expires_at"], "bandwidth_gb_max": plan["bandwidth_gb"] or 0.0,
                "bandwidth_gb_used": account["gb_used"], "bandwidth_buckets": buckets, "plans": [plan]}

    def bearer(self, headers):
        """(username, None) for a live token, (None, None) when none is sent, else (None, the 401)."""
        auth = headers.get("Authorization") or ""
        if not auth:
            return None, None
        token = self.tokens.get(auth[7:]) if auth.startswith("Bearer ") else None
        if token is None:
            return None, error(1001, "Invalid access token")
        if token[1] < time.time():
            return None, error(1105, "Expired access token")
        return token[0], None

    def handle(self, method, path, headers, body):
        """(status, JSON) for a request of this API, or None when the path is not one of its."""
        path = path.split("?")[0]
        body = body or {}
        with self.lock:
            if method == "POST" and path == "/standin/vpn/accounts":
                if body["username"] in self.accounts:
                    return 400, {"code": 1000, "reason": "Account exists"}
                self.accounts[body["username"]] = {"password": body["password"], "plan": body.get("plan", "free"),
                                                   "since": int(time.time()), "vpn_password": uuid.uuid4().hex,
                                                   "gb_used": 0.0}
                return 200, {}
            if method == "POST" and path == "/vpn/login":
                account = self.accounts.get(body.get("username"))
                if account is None or account["password"] != body.get("password"):
                    return error(1002, "Invalid username or password")
                return 200, self.login_response(body["username"])
            if method == "POST" and path == "/vpn/refresh":
                found = next((a for a, t in self.tokens.items() if t[2] == body.get("refresh_token")), None)
                if found is None:
                    return error(1001, "Invalid refresh token")
                username = self.tokens.pop(found)[0]
                return 200, self.login_response(username)
            if method != "GET" or path not in ("/vpn/protocols", "/vpn/servers", "/limits"):
                return None
            username, refused = self.bearer(headers)
            if refused:
                return refused
            if path == "/vpn/protocols":
                return 200, {"protocols": [dict({"scramble_enabled": False, "scramble_word": "", "hostname": "",
                                                 "remote_id": ""}, **p) for p in PROTOCOLS]}
            if path == "/vpn/servers":
                return 200, {"servers": [
                    {"name": name, "pop": pop, "ip": "127.0.0.%d" % (11 + i), "maintenance": False,
                     "scheduled_maintenance": 0, "city": city, "country": country, "latitude": lat,
                     "longitude": lon, "protocols": [{"id": p["id"], "capacity": load} for p in PROTOCOLS]}
                    for i, (name, pop, city, country, lat, lon, load) in enumerate(SERVERS)]}
            if username is None:
                return error(1001, "Missing access token")
            return 200, self.limits(username)


VPN = Vpn()


def answer(handler, method, body):
    """Answers the handler's request if it is this API's; True when it did."""
    return standin_accounts.answer_json(VPN, handler, method, body)
