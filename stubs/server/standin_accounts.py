"""Stand-in for the users API (the app's flows client, com/dranenor/speedtestapi/api/FlowsApi), served by
standin_server.py.

It holds the users: each device's anonymous user, and the accounts made on the account web portal,
which a run makes through /standin/accounts as a user would there.
  POST /flows/users/apply-identities             a new anonymous user; its summary
  PUT  /flows/users/<id>/apply-identities        the user's summary, for its account key
  POST /flows/users/login                        the summary of the account whose email and password
                                                 are posted; 401 "invalid_credentials", or 401
                                                 "unverified" for an account not yet verified
  POST /flows/users/<id>/delete-request          deletes the account when the posted password is its
                                                 own, else 403
  POST /flows/users/logout                       nothing to keep
  POST /standin/accounts                         an account made on the portal: {email, password, verified}
  GET  /standin/accounts                         the emails of the accounts held
All but the first, login and the portal's need "Authorization: Bearer <account key>", else 401.
"""
import json
import re
import threading
import uuid


class Accounts:
    def __init__(self):
        self.lock = threading.Lock()
        self.users = {}  # user id -> {"key", "email", "password", "verified"}

    def new_user(self, email=None, password=None, verified=True):
        user_id = uuid.uuid4().hex
        self.users[user_id] = {"key": uuid.uuid4().hex, "email": email, "password": password, "verified": verified}
        return user_id

    def summary(self, user_id):
        user = self.users[user_id]
        access = {"userId": user_id, "accountKey": user["key"]}
        if user["email"] is not None:
            # an account made on the portal itself, not through another sign-in provider
            access["identity"] = {"email": user["email"], "userName": user["email"].split("@")[0],
                                  "externalAccount": False, "hash": uuid.uuid5(uuid.NAMESPACE_URL, user["email"]).hex}
        return {"user": access, "subscriptions": []}

    def by_email(self, email):
        return next((i for i, u in self.users.items() if u["email"] is not None and u["email"] == email), None)

    def authorized(self, user_id, headers):
        user = self.users.get(user_id)
        return user is not None and headers.get("Authorization") == "Bearer " + user["key"]

    @staticmethod
    def identity(body):
        identities = (body or {}).get("identities") or [{}]
        return identities[0].get("address"), identities[0].get("secret")

    def handle(self, method, path, headers, body):
        """(status, JSON) for a request of this API, or None when the path is not one of its."""
        path = path.split("?")[0]
        with self.lock:
            if method == "POST" and path == "/flows/users/apply-identities":
                return 200, self.summary(self.new_user())
            match = re.fullmatch(r"/flows/users/([^/]+)/apply-identities", path)
            if method == "PUT" and match:
                if not self.authorized(match.group(1), headers):
                    return 401, {"error": "invalid_credentials"}
                return 200, self.summary(match.group(1))
            if method == "POST" and path == "/flows/users/login":
                email, password = self.identity(body)
                user_id = self.by_email(email)
                if user_id is None or self.users[user_id]["password"] != password:
                    return 401, {"error": "invalid_credentials", "detail": "wrong email or password"}
                if not self.users[user_id]["verified"]:
                    return 401, {"error": "unverified", "detail": "the account's email is not verified"}
                return 200, self.summary(user_id)
            match = re.fullmatch(r"/flows/users/([^/]+)/delete-request", path)
            if method == "POST" and match:
                user_id = match.group(1)
                if not self.authorized(user_id, headers):
                    return 401, {"error": "invalid_credentials"}
                email, password = self.identity(body)
                user = self.users[user_id]
                if user["email"] is None or (email, password) != (user["email"], user["password"]):
                    return 403, {"error": "failed_user_verification"}
                del self.users[user_id]
                return 200, {}
            if method == "POST" and path == "/flows/users/logout":
                return 200, {}
            if path == "/standin/accounts":
                if method == "POST":
                    if self.by_email(body["email"]) is not None:
                        return 400, {"error": "account_exists"}
                    self.new_user(body["email"], body["password"], body.get("verified", True))
                    return 200, {}
                return 200, sorted(u["email"] for u in self.users.values() if u["email"] is not None)
        return None


ACCOUNTS = Accounts()


def answer(handler, method, body):
    """Answers the handler's request if it is this API's; True when it did."""
    return answer_json(ACCOUNTS, handler, method, body)


def answer_json(api, handler, method, body):
    """Answers the handler's request if it is the JSON API api's (its handle gives a status and a
    body, or None); True when it did."""
    try:
        posted = json.loads(body) if body else None
    except ValueError:
        posted = None
    result = api.handle(method, handler.path, handler.headers, posted)
    if result is None:
        return False
    handler.reply(json.dumps(result[1]), "application/json", result[0])
    return True
