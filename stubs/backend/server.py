#!/usr/bin/env python3
"""Local stand-in for the app's outside services (they can't be reached here), on one port:
remote config values, the Okta-style sign-in service, the native API, impersonation, feedback, and the
Seminary / Institute / MyClass (teacher) services. State is kept in memory, loaded from a data file of
sample people and records: reads return what is stored, writes change it.

    python3 stubs/backend/server.py --port 0 --data stubs/backend/data.json

Prints "LISTENING <port>" as its first line. Point the app at it with the Java system property
sni.backend.url=http://127.0.0.1:<port> (read by the FirebaseRemoteConfig stand-in and OauthConfiguration).

URL layout (all base URLs the app uses come from GET /remoteconfig, built from this server's address):
  /remoteconfig                      remote config values (GET; POST a JSON object to change stored values)
  /okta/...                          sign-in: /api/v1/authn, factors, /oauth2/default/v1/{authorize,token,userinfo}
  /native/api/...                    native API: Authorization, leader/wardList, seminaryWard/{wardId}
  /seminary/ /institute/ /myclass/   the three app services (+ auth/impersonatetoken), checked by app token header
  /mobile/config/android/v1/feedback_*.json, /feedback/...   feedback config and the feedback worker's endpoint
Services add routes with @route (no token) or @app_route(app, ...) (app token checked), one section each.
"""
import argparse
import base64
import hashlib
import hmac
import json
import re
import secrets
import sys
import threading
import time
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

LOCK = threading.RLock()
DB = {}          # the data file's content, changed by writes
TOKENS = {}      # token -> {"kind", "user", "exp", ...}: state, session, code, access, id, refresh, client, app tokens
SECRET = secrets.token_bytes(32)
ROUTES = []      # (method, regex, handler)
APPS = {"seminary": ("mySeminary", "X-Seminary-Token"),
        "institute": ("myInstitute", "X-Institute-Token"),
        "myclass": ("myClass", "X-MyClass-Token")}
APP_ROLES = {"seminary": {"student", "parent", "ward_leader", "stake_leader"},
             "institute": {"institute_student"}, "myclass": {"teacher"}}
TOKEN_MINUTES = 60


class HttpError(Exception):
    def __init__(self, status, body=None, headers=None):
        super().__init__(status)
        self.status, self.body, self.headers = status, body, headers or {}


# ---------------------------------------------------------------- helpers

def route(method, pattern):
    """Registers a handler; {name} in the pattern matches one path segment, {name...} the rest of the path.
    Paths match case-insensitively."""
    pattern = re.sub(r"\{(\w+)\.\.\.\}", r"(?P<\1>.*)", pattern.rstrip("/"))
    regex = re.compile("^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", pattern) + "/?$", re.IGNORECASE)

    def deco(fn):
        ROUTES.append((method, regex, fn))
        return fn
    return deco


def app_route(app, method, pattern):
    """A route of one app's service under /<app>/, reached only with that app's token header; sets req.user."""
    def deco(fn):
        def checked(req, **params):
            req.user = app_user(req, app)
            return fn(req, **params)
        route(method, "/" + app + "/" + pattern.lstrip("/"))(checked)
        return fn
    return deco


def new_token(kind, user=None, seconds=3600, **extra):
    token = secrets.token_urlsafe(24)
    with LOCK:
        TOKENS[token] = dict(kind=kind, user=user, exp=time.time() + seconds, **extra)
    return token


def token_record(token, *kinds):
    with LOCK:
        rec = TOKENS.get(token or "")
        if rec and rec["kind"] in kinds and rec["exp"] > time.time():
            return rec
    return None


def b64url(data):
    return base64.urlsafe_b64encode(data).rstrip(b"=").decode()


def make_jwt(claims):
    head = b64url(json.dumps({"alg": "HS256", "typ": "JWT"}).encode())
    body = b64url(json.dumps(claims).encode())
    sig = b64url(hmac.new(SECRET, f"{head}.{body}".encode(), hashlib.sha256).digest())
    return f"{head}.{body}.{sig}"


def read_jwt(token):
    try:
        head, body, sig = token.split(".")
        good = b64url(hmac.new(SECRET, f"{head}.{body}".encode(), hashlib.sha256).digest())
        if not hmac.compare_digest(sig, good):
            return None
        claims = json.loads(base64.urlsafe_b64decode(body + "=" * (-len(body) % 4)))
        return claims if claims.get("exp", 0) > time.time() else None
    except (ValueError, json.JSONDecodeError):
        return None


def find_user(**match):
    with LOCK:
        for user in DB["users"]:
            if all(str(user.get(k, "")).lower() == str(v).lower() for k, v in match.items()):
                return user
    return None


def bearer_user(req):
    """The signed-in user of an 'Authorization: Bearer <access or id token>' header, else 401."""
    auth = req.headers.get("Authorization", "")
    token = auth[7:] if auth.startswith("Bearer ") else ""
    claims = read_jwt(token)
    rec = token_record(token, "access", "id")
    if not claims or not rec or not rec["user"]:
        raise HttpError(401, {"message": "Missing or invalid bearer token"})
    return find_user(id=rec["user"])


def app_user(req, app):
    """The user that an app token header stands for (the impersonated one when impersonating), else 401."""
    value = req.headers.get(APPS[app][1], "")
    rec = token_record(value, "app")
    if not rec or rec["app"] != app:
        raise HttpError(401, {"message": f"Missing or invalid {APPS[app][1]} header"})
    user = find_user(id=rec["user"])
    req.impersonator = rec.get("impersonator")
    return user


def percent(part, whole):
    return round(100 * part / whole) if whole else 0


# ---------------------------------------------------------------- remote config

def base_url(req):
    return "http://" + req.headers.get("Host", f"127.0.0.1:{req.server.server_port}")


@route("GET", "/remoteconfig")
def remote_config(req):
    base = base_url(req)
    values = {
        "siNativeApiBaseUrl": f"{base}/native/api/",
        "authBaseUrl": f"{base}/native/api/",
        "seminaryInstituteInfoBaseUrl": f"{base}/si/",
        "iclBaseUrl": f"{base}/icl/",
        "instituteBaseUrl": f"{base}/institute/",
        "seminaryBaseUrl": f"{base}/seminary/",
        "myClassBaseUrl": f"{base}/myclass/",
        "seminaryAssessmentBaseUrl": f"{base}/assessment/",
    }
    with LOCK:
        values.update(DB["remoteConfig"])
    return 200, {k: v if isinstance(v, str) else json.dumps(v) for k, v in values.items()}


@route("POST", "/remoteconfig")
def change_remote_config(req):
    if not isinstance(req.body, dict):
        raise HttpError(400, {"message": "A JSON object of key -> value is expected"})
    with LOCK:
        DB["remoteConfig"].update(req.body)
    return remote_config(req)


# ---------------------------------------------------------------- sign-in (Okta style)

def okta_error(status, code, summary, causes=()):
    return HttpError(status, {"errorCode": code, "errorSummary": summary, "errorLink": code,
                              "errorId": "oae" + secrets.token_hex(8),
                              "errorCauses": [{"errorSummary": c} for c in causes]})


def okta_user(user):
    return {"id": user["id"], "passwordChanged": "2026-01-05T16:00:00.000Z",
            "profile": {"login": user["username"], "firstName": user["firstName"], "lastName": user["lastName"],
                        "locale": "en_US", "timeZone": "America/Denver"}}


def mfa_factor(user):
    mfa = user["mfa"]
    profile = {"phoneNumber": mfa["phone"]} if mfa["type"] == "sms" else {"credentialId": user["username"]}
    return {"id": f"{mfa['type'][:3]}{user['id']}", "factorType": mfa["type"], "provider": "OKTA", "profile": profile}


def authn_state(user, status, state_token=None):
    """An AuthN transaction reply; SUCCESS carries a one-time session token."""
    reply = {"expiresAt": time.strftime("%Y-%m-%dT%H:%M:%S.000Z", time.gmtime(time.time() + 300)),
             "status": status, "_embedded": {"user": okta_user(user)}}
    if status == "SUCCESS":
        reply["sessionToken"] = new_token("session", user["id"], 300)
        return reply
    reply["stateToken"] = state_token or new_token("state", user["id"], 300)
    with LOCK:
        TOKENS[reply["stateToken"]]["status"] = status
    if status == "PASSWORD_REQUIRED":
        reply["_embedded"]["factors"] = [{"id": f"pwd{user['id']}", "factorType": "password", "provider": "OKTA",
                                          "profile": {}}]
    elif status in ("MFA_REQUIRED", "MFA_CHALLENGE"):
        reply["_embedded"]["factors"] = [mfa_factor(user)]
        if status == "MFA_CHALLENGE":
            reply["factorResult"] = "CHALLENGE"
    return reply


@route("POST", "/okta/api/v1/authn")
def authn(req):
    body = req.body if isinstance(req.body, dict) else {}
    if "username" not in body:  # the transaction's current state, asked with its state token
        rec = token_record(body.get("stateToken"), "state")
        if not rec:
            raise okta_error(401, "E0000011", "Invalid token provided")
        return 200, authn_state(find_user(id=rec["user"]), rec["status"], body["stateToken"])
    user = find_user(username=body["username"])
    password = body.get("password") or ""
    if not user or (password and password != user["password"]):
        raise okta_error(401, "E0000004", "Authentication failed")
    if not password:  # username step: the user exists, the password is asked next
        return 200, authn_state(user, "PASSWORD_REQUIRED")
    return 200, authn_state(user, "MFA_REQUIRED" if user.get("mfa") else "SUCCESS")


@route("POST", "/okta/api/v1/authn/previous")
def authn_previous(req):
    rec = token_record((req.body or {}).get("stateToken"), "state")
    if not rec:
        raise okta_error(401, "E0000011", "Invalid token provided")
    status = "MFA_REQUIRED" if rec["status"] == "MFA_CHALLENGE" else rec["status"]
    return 200, authn_state(find_user(id=rec["user"]), status, req.body["stateToken"])


@route("POST", "/okta/api/v1/authn/factors")
@route("POST", "/okta/api/v1/authn/factors/{factor_id}/verify")
def verify_factor(req, factor_id=None):
    """Without a pass code the factor is challenged (the code is 'sent' to the user's phone); with one it is checked."""
    body = req.body if isinstance(req.body, dict) else {}
    rec = token_record(body.get("stateToken"), "state")
    if not rec or rec["status"] not in ("MFA_REQUIRED", "MFA_CHALLENGE"):
        raise okta_error(401, "E0000011", "Invalid token provided")
    user = find_user(id=rec["user"])
    if (factor_id or body.get("factorId")) != mfa_factor(user)["id"]:
        raise okta_error(404, "E0000007", "Not found: Resource not found: factor")
    code = body.get("passCode") or body.get("answer")
    if not code:
        print(f"SMS to {user['mfa']['phone']}: your code is {user['mfa']['code']}", file=sys.stderr, flush=True)
        return 200, authn_state(user, "MFA_CHALLENGE", body["stateToken"])
    if code != user["mfa"]["code"]:
        raise okta_error(403, "E0000068", "Invalid Passcode/Answer",
                         ["Your passcode doesn't match our records. Please try again."])
    with LOCK:
        TOKENS.pop(body["stateToken"], None)
    return 200, authn_state(user, "SUCCESS")


@route("GET", "/okta/.well-known/{kind}")
@route("GET", "/okta/oauth2/default/.well-known/{kind}")
def well_known(req, kind):
    if kind not in ("openid-configuration", "oauth-authorization-server"):
        raise HttpError(404, {"message": "Unknown well-known"})
    issuer = base_url(req) + "/okta/oauth2/default"
    return 200, {"issuer": issuer, "authorization_endpoint": issuer + "/v1/authorize",
                 "token_endpoint": issuer + "/v1/token", "userinfo_endpoint": issuer + "/v1/userinfo",
                 "jwks_uri": issuer + "/v1/keys", "end_session_endpoint": issuer + "/v1/logout",
                 "revocation_endpoint": issuer + "/v1/revoke",
                 "response_types_supported": ["code"], "grant_types_supported":
                     ["authorization_code", "refresh_token", "client_credentials"]}


@route("GET", "/okta/oauth2/default/v1/authorize")
def authorize(req):
    q = req.query
    redirect, state = q.get("redirect_uri", ""), q.get("state", "")
    if not redirect or q.get("response_type") != "code" or not q.get("client_id"):
        raise HttpError(400, {"error": "invalid_request", "error_description": "client_id, response_type=code and redirect_uri are required"})
    rec = token_record(q.get("sessionToken"), "session")
    sep = "&" if "?" in redirect else "?"
    if not rec:
        location = f"{redirect}{sep}error=login_required&state={urllib.parse.quote(state)}"
    else:
        with LOCK:
            TOKENS.pop(q["sessionToken"], None)
        code = new_token("code", rec["user"], 120, client=q["client_id"], redirect=redirect, scope=q.get("scope", ""))
        location = f"{redirect}{sep}code={code}&state={urllib.parse.quote(state)}"
    raise HttpError(302, b"", {"Location": location})


def user_claims(user):
    return {"churchAccountID": user["churchAccountId"], "churchCMISID": str(user["cmisId"]),
            "displayName": user["displayName"], "personalEmail": user["email"]}


def issue_user_tokens(req, user_id, scope):
    user = find_user(id=user_id)
    now = int(time.time())
    claims = dict(user_claims(user), iss=base_url(req) + "/okta/oauth2/default", sub=user["id"], aud="api://default",
                  iat=now, exp=now + 3600, preferred_username=user["username"], name=user["displayName"])
    access, id_token = make_jwt(dict(claims, jti=secrets.token_hex(8))), make_jwt(dict(claims, jti=secrets.token_hex(8)))
    with LOCK:
        TOKENS[access] = dict(kind="access", user=user["id"], exp=now + 3600)
        TOKENS[id_token] = dict(kind="id", user=user["id"], exp=now + 3600)
    return {"token_type": "Bearer", "expires_in": 3600, "access_token": access, "id_token": id_token, "scope": scope,
            "refresh_token": new_token("refresh", user["id"], 90 * 24 * 3600, scope=scope)}


@route("POST", "/okta/oauth2/default/v1/token")
def token(req):
    form = req.body if isinstance(req.body, dict) else {}
    grant = form.get("grant_type")
    if not form.get("client_id"):
        raise HttpError(401, {"error": "invalid_client", "error_description": "client_id is required"})
    if grant == "authorization_code":
        rec = token_record(form.get("code"), "code")
        if not rec or rec["client"] != form["client_id"] or rec["redirect"] != form.get("redirect_uri"):
            raise HttpError(400, {"error": "invalid_grant", "error_description": "The authorization code is invalid or has expired."})
        with LOCK:
            TOKENS.pop(form["code"], None)
        return 200, issue_user_tokens(req, rec["user"], rec["scope"])
    if grant == "refresh_token":
        rec = token_record(form.get("refresh_token"), "refresh")
        if not rec:
            raise HttpError(400, {"error": "invalid_grant", "error_description": "The refresh token is invalid or expired."})
        with LOCK:
            TOKENS.pop(form["refresh_token"], None)
        return 200, issue_user_tokens(req, rec["user"], form.get("scope") or rec["scope"])
    if grant == "client_credentials":
        return 200, {"token_type": "Bearer", "expires_in": 3600, "scope": form.get("scope", ""),
                     "access_token": new_token("client", None, 3600, client=form["client_id"])}
    raise HttpError(400, {"error": "unsupported_grant_type", "error_description": f"grant_type {grant} is not supported"})


@route("GET", "/okta/oauth2/default/v1/userinfo")
def userinfo(req):
    user = bearer_user(req)
    return 200, dict(user_claims(user), sub=user["id"], preferred_username=user["username"])


# ---------------------------------------------------------------- native API

def app_result(user, app, impersonator=None):
    allowed = APP_ROLES[app] & set(user["roles"])
    if not allowed:
        return {"token": None, "headerKey": None, "minutes": 0, "requestPreferredDefault": False}
    value = new_token("app", user["id"], TOKEN_MINUTES * 60, app=app, impersonator=impersonator)
    return {"token": value, "headerKey": APPS[app][1], "minutes": TOKEN_MINUTES,
            "requestPreferredDefault": user.get("preferredApp") == app}


@route("GET", "/native/api/Authorization")
def native_authorization(req):
    user = bearer_user(req)
    return 200, {APPS[app][0]: app_result(user, app) for app in APPS}


def acting_leader(req):
    """The bearer user, or the user named in impersonatedUserName when the bearer may impersonate."""
    user = bearer_user(req)
    other = (req.headers.get("impersonatedUserName") or "").strip()
    if other:
        if not user.get("canImpersonate"):
            raise HttpError(403, {"message": "Not allowed to impersonate"})
        user = find_user(username=other)
        if not user:
            raise HttpError(404, {"message": f"No user {other}"})
    if not {"ward_leader", "stake_leader"} & set(user["roles"]):
        raise HttpError(403, {"message": "Not a ward or stake leader"})
    return user


def youth_item(y):
    return {k: y.get(k) for k in ("id", "registrationStatus", "legalAgreementSigned", "enrollments", "studentId",
                                  "reasonNotAttending", "name", "missingGradCredit", "graduationYear",
                                  "lowAttendance", "graduationYearId", "isRegistrationReady")} | {
        "registrationNeeded": not y["registered"], "needsAlert": bool(y["lowAttendance"] or y["missingGradCredit"])}


def counts(youth):
    total = len(youth)
    registered = sum(1 for y in youth if y["registered"])
    possible = sum(1 for y in youth if not y["registered"] and y["isRegistrationReady"])
    not_attending = sum(1 for y in youth if y["registered"] and not y["attending"])
    graduating = sum(1 for y in youth if y["graduating"])
    return {"totalYouth": total, "registered": registered, "registeredPercent": percent(registered, total),
            "notRegistered": total - registered, "notRegisteredPercent": percent(total - registered, total),
            "possibleToRegister": possible, "possibleRegisteredPercent": percent(possible, total),
            "notAttending": not_attending, "notAttendingPercent": percent(not_attending, total),
            "graduating": graduating, "graduatingPercent": percent(graduating, total)}


def ward_info(ward, with_youth):
    with LOCK:
        youth = [y for y in DB["youth"] if y["wardId"] == ward["id"]]
        stake = next(s for s in DB["stakes"] if s["id"] == ward["stakeId"])
    info = {"wardId": ward["id"], "wardName": ward["name"], "unitNumber": ward["unitNumber"],
            "registrationYearId": ward["registrationYearId"], "termName": stake["termName"], "termYear": stake["termYear"],
            "possibleRegistered": sum(1 for y in youth if not y["registered"] and y["isRegistrationReady"]),
            "graduationYears": [{"id": i, "name": n} for i, n in sorted({(y["graduationYearId"], y["graduationYear"]) for y in youth})]}
    info.update(counts(youth))
    if with_youth:
        info["youth"] = [youth_item(y) for y in youth]
    return info


def leader_wards(user):
    with LOCK:
        if "stake_leader" in user["roles"]:
            return [w for w in DB["wards"] if w["stakeId"] == user["stakeId"]]
        return [w for w in DB["wards"] if w["id"] == user["wardId"]]


@route("GET", "/native/api/leader/wardList")
def ward_list(req):
    user = acting_leader(req)
    wards = leader_wards(user)
    stake_id = user.get("stakeId") or (wards[0]["stakeId"] if wards else None)
    with LOCK:
        stake = next(s for s in DB["stakes"] if s["id"] == stake_id)
        youth = [y for y in DB["youth"] if y["wardId"] in {w["id"] for w in wards}]
    reply = {"stakeName": stake["name"], "termName": stake["termName"], "termYear": stake["termYear"],
             "wards": [ward_info(w, False) for w in wards]}
    reply.update({k: v for k, v in counts(youth).items()})
    return 200, reply


@route("GET", "/native/api/seminaryWard/{ward_id}")
def seminary_ward(req, ward_id):
    user = acting_leader(req)
    ward = next((w for w in leader_wards(user) if str(w["id"]) == ward_id), None)
    if not ward:
        raise HttpError(403, {"message": f"Ward {ward_id} is not one of this leader's wards"})
    return 200, ward_info(ward, True)


# ---------------------------------------------------------------- impersonation (each app's service)

def impersonate(req, app):
    caller = app_user(req, app)
    if req.impersonator or not caller.get("canImpersonate"):
        raise HttpError(403, {"message": "Not allowed to impersonate"})
    username, employee_id = req.query.get("username"), req.query.get("employeeid")
    target = find_user(username=username) if username else find_user(employeeId=employee_id) if employee_id else None
    if not target:
        raise HttpError(404, {"message": "No such user to impersonate"})
    return 200, app_result(target, app, impersonator=caller["id"])


for _app in APPS:
    route("GET", f"/{_app}/auth/impersonatetoken")(lambda req, _a=_app: impersonate(req, _a))


# ---------------------------------------------------------------- feedback

@route("GET", "/mobile/config/android/v1/{name}")
def feedback_config(req, name):
    if not name.startswith("feedback_"):
        raise HttpError(404, {"message": "No such config"})
    return 200, {"feedbackBaseUrl": base_url(req) + "/feedback/"}


@route("POST", "/feedback/{path...}")
@route("POST", "/feedback")
def feedback(req, path=""):
    item = {"path": path, "received": time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime()),
            "authorization": bool(req.headers.get("Authorization")), "contentType": req.headers.get("Content-Type"),
            "body": req.body if not isinstance(req.body, bytes) else req.body.decode("utf-8", "replace")}
    with LOCK:
        DB.setdefault("feedback", []).append(item)
        return 200, {"id": len(DB["feedback"]), "status": "queued"}


@route("GET", "/feedback/sent")
def feedback_sent(req):
    with LOCK:
        return 200, list(DB.get("feedback", []))


# ---------------------------------------------------------------- Seminary service (SeminaryService)
# ---------------------------------------------------------------- Institute service (InstituteService)
# ---------------------------------------------------------------- MyClass / teacher service (TeacherService)


# ---------------------------------------------------------------- HTTP plumbing

class Request:
    def __init__(self, handler, path, query, body):
        self.handler, self.server, self.headers = handler, handler.server, handler.headers
        self.path, self.query, self.body, self.user, self.impersonator = path, query, body, None, None


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        if self.server.verbose:
            super().log_message(fmt, *args)

    def handle_any(self):
        url = urllib.parse.urlsplit(self.path)
        path = re.sub("/+", "/", url.path)
        query = dict(urllib.parse.parse_qsl(url.query, keep_blank_values=True))
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        ctype = self.headers.get("Content-Type", "")
        body = raw
        try:
            if raw and "json" in ctype:
                body = json.loads(raw)
            elif raw and "x-www-form-urlencoded" in ctype:
                body = dict(urllib.parse.parse_qsl(raw.decode(), keep_blank_values=True))
        except (ValueError, UnicodeDecodeError):
            return self.reply(400, {"message": "Malformed request body"})
        req = Request(self, path, query, body)
        allowed = False
        for method, regex, fn in ROUTES:
            m = regex.match(path)
            if m:
                allowed = True
                if method == self.command:
                    try:
                        status, obj = fn(req, **m.groupdict())
                        return self.reply(status, obj)
                    except HttpError as e:
                        return self.reply(e.status, e.body, e.headers)
        self.reply(405 if allowed else 404, {"message": f"No route for {self.command} {path}"})

    def reply(self, status, obj, headers=None):
        if isinstance(obj, (bytes, bytearray)):
            data, ctype = bytes(obj), "application/octet-stream"
        else:
            data, ctype = json.dumps(obj).encode(), "application/json; charset=utf-8"
        self.send_response(status)
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.send_header("Content-Type", (headers or {}).get("Content-Type", ctype))
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


def main():
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--port", type=int, default=0, help="0 picks a free port")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--data", required=True, help="JSON data file of sample people and records")
    parser.add_argument("--verbose", action="store_true", help="log each request to stderr")
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        DB.update(json.load(f))
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads, server.verbose = True, args.verbose
    print(f"LISTENING {server.server_port}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
