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
The fixed https hosts that the code names (the TEST lane's, the legal dates' and the about/feedback config's) are
served too: the app's proxy is this port (CONNECT), and TLS inside the tunnel uses tls.pem; see HOSTS.
Services add routes with @route (no token) or @app_route(app, ...) (app token checked), one section each.
"""
import argparse
import base64
import hashlib
import hmac
import json
import os
import re
import secrets
import ssl
import sys
import threading
import time
import traceback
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
    return req.handler.scheme + "://" + req.headers.get("Host", f"127.0.0.1:{req.server.server_port}")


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
    if not user.get("mfa") or (factor_id or body.get("factorId")) != mfa_factor(user)["id"]:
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


REGISTERED = {"Registered", "Graduating"}   # registrationStatus values; the others are "Not Registered", "Not Attending"


def youth_item(y):
    return {k: y.get(k) for k in ("id", "registrationStatus", "legalAgreementSigned", "enrollments", "studentId",
                                  "reasonNotAttending", "name", "missingGradCredit", "graduationYear",
                                  "lowAttendance", "graduationYearId", "isRegistrationReady")} | {
        "registrationNeeded": y["registrationStatus"] == "Not Registered",
        "needsAlert": bool(y["lowAttendance"] or y["missingGradCredit"])}


def possible_to_register(youth):
    return sum(1 for y in youth if y["registrationStatus"] == "Not Registered" and y["isRegistrationReady"])


def counts(youth):
    total = len(youth)
    registered = sum(1 for y in youth if y["registrationStatus"] in REGISTERED)
    not_attending = sum(1 for y in youth if y["registrationStatus"] == "Not Attending")
    possible = possible_to_register(youth)
    graduating = sum(1 for y in youth if y["graduating"])
    return {"totalYouth": total, "registered": registered, "registeredPercent": percent(registered, total),
            "notRegistered": total - registered - not_attending,
            "notRegisteredPercent": percent(total - registered - not_attending, total),
            "possibleToRegister": possible, "possibleRegisteredPercent": percent(possible, total),
            "notAttending": not_attending, "notAttendingPercent": percent(not_attending, total),
            "graduating": graduating, "graduatingPercent": percent(graduating, total)}


def ward_years(ward):
    """The graduation years a youth of the ward may be given: those of its youth and the next four."""
    with LOCK:
        years = {(y["graduationYearId"], y["graduationYear"]) for y in DB["youth"] if y["wardId"] == ward["id"]}
    first = ward["registrationYearId"] + 1
    return sorted(years | {(first + i, str(first + i)) for i in range(4)})


def ward_info(ward, with_youth):
    with LOCK:
        youth = [y for y in DB["youth"] if y["wardId"] == ward["id"]]
        stake = next(s for s in DB["stakes"] if s["id"] == ward["stakeId"])
    info = {"wardId": ward["id"], "wardName": ward["name"], "unitNumber": ward["unitNumber"],
            "registrationYearId": ward["registrationYearId"], "termName": stake["termName"], "termYear": stake["termYear"],
            "possibleRegistered": possible_to_register(youth),
            "graduationYears": [{"id": i, "name": n} for i, n in ward_years(ward)]}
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
    # the app's MyClass request sends what was typed as employeeid: an employee id, or else a username
    target = find_user(username=username) if username else \
        (find_user(employeeId=employee_id) or find_user(username=employee_id)) if employee_id else None
    if not target:
        raise HttpError(404, {"message": "No such user to impersonate"})
    return 200, app_result(target, app, impersonator=caller["id"])


for _app in APPS:
    route("GET", f"/{_app}/auth/impersonatetoken")(lambda req, _a=_app: impersonate(req, _a))


# ---------------------------------------------------------------- feedback

@route("GET", "/mobile/config/android/v1/{name}")
def mobile_config(req, name):
    """The about library's configuration files: about.json names legal.json; feedback_*.json names the feedback service."""
    base = base_url(req)
    if name.startswith("feedback_"):
        return 200, {"feedbackBaseUrl": base + "/feedback/"}
    if name == "about.json":
        return 200, {"legalRemoteConfigUrl": base + "/mobile/config/android/v1/legal.json"}
    if name == "legal.json":
        with LOCK:
            legal = {k: v for k, v in DB["legal"].items() if k != "pages"}
        return 200, dict(legal, termsOfUseUrl=base + "/legal/terms", privacyPolicyUrl=base + "/legal/privacy")
    raise HttpError(404, {"message": "No such config"})


@route("GET", "/legal/{name}")
def legal_page(req, name):
    with LOCK:
        text = DB["legal"]["pages"].get(name)
    if text is None:
        raise HttpError(404, {"message": f"No legal page {name}"})
    return 200, f"<html><body><p>{text}</p></body></html>".encode()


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


# ---------------------------------------------------------------- the fixed hosts (reached through CONNECT)

# host -> the path prefix of its handlers here: the TEST lane's base URLs (NetworkLane) reach the same handlers as
# the PROD lane's remote config values; the config hosts keep their paths.
HOSTS = {"native-api-test.example": "/native", "www.portal.example": "", "content-test.portal.example": "/icl",
         "college-test.portal.example": "/institute", "school-test.portal.example": "/seminary",
         "roster-test.portal.example": "/myclass", "assess-test.portal.example": "/assessment",
         "cdn.example": "", "cdn.portal.example": "", "config.example": ""}
TLS = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
TLS.load_cert_chain(os.path.join(os.path.dirname(os.path.abspath(__file__)), "tls.pem"))


@route("GET", "/mobile/config/legal/dates.json")
def legal_dates(req):
    """The sign-in screen's legal dates (LegalUtil)."""
    with LOCK:
        return 200, {"terms": DB["legal"]["termsUpdated"], "privacy": DB["legal"]["privacyUpdated"]}


# ---------------------------------------------------------------- Seminary service (SeminaryService)
STUDENT_FIELDS = ("firstName", "lastName", "gender", "individualId", "studentId", "hohUnitId", "imgUrl", "preferredName",
                  "dateOfBirth", "age", "registeredAlias")
SEMINARY_ROLES = {"parent": "Parent", "stake_leader": "StakeLeader", "ward_leader": "WardLeader", "student": "Student"}


def seminary_student(student_id):
    with LOCK:
        return next((s for s in DB["seminary"]["students"] if str(s["studentId"]) == str(student_id)), None)


def may_see(user, student):
    """A student sees self, a parent the children, a leader the youth of the leader's wards."""
    if student["studentId"] == user.get("studentId") or student["studentId"] in user.get("children", []):
        return True
    if {"ward_leader", "stake_leader"} & set(user["roles"]):
        wards = {w["id"] for w in leader_wards(user)}
        with LOCK:
            return any(y["studentId"] == student["studentId"] and y["wardId"] in wards for y in DB["youth"])
    return False


def student_for(req, student_id):
    student = seminary_student(student_id)
    if not student:
        raise HttpError(404, {"message": f"No student {student_id}"})
    if not may_see(req.user, student):
        raise HttpError(403, {"message": f"Student {student_id} is not yours to see"})
    return student


def dto_student(student):
    return {k: student.get(k) for k in STUDENT_FIELDS}


def own_students(user):
    ids = ([user["studentId"]] if user.get("studentId") else []) + user.get("children", [])
    return [s for s in (seminary_student(i) for i in ids) if s]


@app_route("seminary", "GET", "api/v1/userRole")
def seminary_user_role(req):
    role = next((SEMINARY_ROLES[r] for r in ("stake_leader", "ward_leader", "parent", "student") if r in req.user["roles"]), None)
    return 200, {"isParent": "parent" in req.user["roles"], "role": role}


@app_route("seminary", "GET", "api/v1/students")
def seminary_parent_students(req):
    return 200, [dto_student(seminary_student(i)) for i in req.user.get("children", []) if seminary_student(i)]


@app_route("seminary", "GET", "api/v1/students/self")
def seminary_student_self(req):
    return 200, dto_student(student_for(req, req.user.get("studentId")))


@app_route("seminary", "GET", "api/v1/studentinfo")
def seminary_self_info(req):
    students = [dict(dto_student(s), alert=s.get("alert"), seminaryInfo=s.get("semInfo", {})) for s in own_students(req.user)]
    roles = set(req.user["roles"])
    role = "PARENT" if "parent" in roles else "LEADER" if {"ward_leader", "stake_leader"} & roles else "STUDENT"
    if role == "STUDENT":
        student_for(req, req.user.get("studentId"))  # a student with no seminary record: 404
    return 200, {"role": role, "students": students}


@app_route("seminary", "GET", "api/v1.1/alerts")
def seminary_alerts(req):
    ids = [i for i in req.query.get("studentids", "").split(",") if i.strip()]
    return 200, [student_for(req, i.strip())["alert"] for i in ids]


@app_route("seminary", "GET", "api/v1/languages")
def seminary_languages(req):
    with LOCK:
        return 200, DB["seminary"]["languages"]


@app_route("seminary", "GET", "api/v1/countryCodes")
def seminary_countries(req):
    with LOCK:
        return 200, DB["seminary"]["countries"]


@app_route("seminary", "GET", "api/v1/agreement")
def seminary_agreement(req):
    with LOCK:
        return 200, DB["seminary"]["agreement"]


def student_part(key):
    """A GET that returns one stored part of a student record."""
    def handler(req, student_id):
        with LOCK:
            return 200, copy_of(student_for(req, student_id).get(key))
    return handler


def copy_of(value):
    return json.loads(json.dumps(value))


for _path, _key in (("api/v1/gradyears/{student_id}", "gradYears"), ("api/v2/students/{student_id}/enrollment", "enrollments"),
                    ("api/v1/students/{student_id}/guardianContacts", "guardianContacts"),
                    ("api/v1/studentSemInfo/{student_id}", "semInfo"), ("api/v1/students/{student_id}/registrations", "registration"),
                    ("api/v1/students/{student_id}/seminaryGraduationProgress", "graduationProgress"),
                    ("api/v1/students/{student_id}/terms", "terms"),
                    ("api/v1/students/{student_id}/enrollmentreadingprogress/history", "readingProgress")):
    app_route("seminary", "GET", _path)(student_part(_key))


@app_route("seminary", "GET", "api/v1/students/{student_id}/studentContacts")
def seminary_student_contacts(req, student_id):
    contact = student_for(req, student_id).get("studentContact")
    return 200, [copy_of(contact)] if contact else []


@app_route("seminary", "POST", "api/v1/students/{student_id}/studentContacts")
def seminary_update_student_contact(req, student_id):
    student = student_for(req, student_id)
    with LOCK:
        student["studentContact"] = dict(req.body, studentId=str(student["studentId"]))
    return 200, {"studentId": student["studentId"]}


@app_route("seminary", "POST", "api/v1/students/{student_id}/guardianContacts")
def seminary_add_guardian(req, student_id):
    student = student_for(req, student_id)
    with LOCK:
        contacts = student.setdefault("guardianContacts", [])
        contact = dict(req.body, studentId=str(student["studentId"]),
                       contactId=str(1 + max([int(c["contactId"]) for c in contacts] or [0])))
        if contact.get("isPrimary"):
            for c in contacts:
                c["isPrimary"] = False
        contacts.append(contact)
    return 200, contact


@app_route("seminary", "PUT", "api/students/{student_id}/guardianContacts/{contact_id}")
def seminary_update_guardian(req, student_id, contact_id):
    student = student_for(req, student_id)
    with LOCK:
        contacts = student.get("guardianContacts", [])
        index = next((i for i, c in enumerate(contacts) if str(c["contactId"]) == contact_id), None)
        if index is None:
            raise HttpError(404, {"message": f"No contact {contact_id}"})
        if req.body.get("isPrimary"):
            for c in contacts:
                c["isPrimary"] = False
        contacts[index] = dict(req.body, studentId=str(student["studentId"]), contactId=contact_id)
    return 200, {"contactId": contact_id}


@app_route("seminary", "PUT", "api/v1/students/{student_id}/enrollment/{mark_id}")
def seminary_update_mark(req, student_id, mark_id):
    student = student_for(req, student_id)
    with LOCK:
        for e in student.get("enrollments", []):
            for record in (e["enrollment"].get("absenceRecords") or []) + (e["enrollment"].get("incompleteRecords") or []):
                if str(record["markId"]) == mark_id:
                    record.update({k: v for k, v in req.body.items() if k in ("notes", "makeUp", "makeUpWorkCompleted", "parentViewed", "absenceCode")})
                    return 200, {"markId": record["markId"]}
    raise HttpError(404, {"message": f"No mark {mark_id}"})


def register(student_or_youth_id, cmis, body):
    """Stores a registration and marks the youth registered (or not attending) for the leaders' counts."""
    with LOCK:
        student = next((s for s in DB["seminary"]["students"] if (s["cmisId"] if cmis else s["studentId"]) == int(student_or_youth_id)), None)
        youth = next((y for y in DB["youth"] if (y["id"] if cmis else y["studentId"]) == int(student_or_youth_id)), None)
        if not student and not youth:
            raise HttpError(404, {"message": f"No student {student_or_youth_id}"})
        if student:
            old = student.get("registration") or {}
            student["registration"] = dict(old, **body, previouslyRegistered=bool(old.get("planningToAttend")),
                                           currentParentAgreementDocId=DB["seminary"]["agreement"]["documentId"])
        if youth:
            ward = next(w for w in DB["wards"] if w["id"] == youth["wardId"])
            year = body.get("gradYearId") or youth["graduationYearId"]
            youth.update(registrationStatus="Registered" if body.get("planningToAttend") else "Not Attending",
                         reasonNotAttending=None if body.get("planningToAttend") else body.get("notAttendReason"),
                         graduationYearId=year, graduationYear=next((str(n) for i, n in ward_years(ward) if i == year), str(year)))


@app_route("seminary", "PUT", "api/v1/students/{student_id}/registrations/{year_id}")
def seminary_register(req, student_id, year_id):
    student = student_for(req, student_id)
    register(student["studentId"], False, dict(req.body, registrationYearId=int(year_id)))
    return 200, {"studentId": student["studentId"]}


@app_route("seminary", "PUT", "api/v1/students/cmis/{cmis_id}/registrations/{year_id}")
def seminary_register_cmis(req, cmis_id, year_id):
    wards = {w["id"] for w in leader_wards(req.user)} if {"ward_leader", "stake_leader"} & set(req.user["roles"]) else set()
    with LOCK:
        youth = next((y for y in DB["youth"] if str(y["id"]) == cmis_id), None)
    if not youth or youth["wardId"] not in wards:
        raise HttpError(403, {"message": f"Youth {cmis_id} is not in this leader's wards"})
    register(cmis_id, True, dict(req.body, registrationYearId=int(year_id), incomingFromLeader=True))
    return 200, {"cmisId": int(cmis_id)}


@app_route("seminary", "GET", "api/v1/churchUnit/{unit_id}/program")
def seminary_program_contact(req, unit_id):
    with LOCK:
        contact = DB["seminary"]["programContacts"].get(unit_id)
    if not contact:
        raise HttpError(404, {"message": f"No program for unit {unit_id}"})
    return 200, contact


BUILDING_FIELDS = ("id", "name", "programId", "latitude", "longitude", "privateHome")


@app_route("seminary", "GET", "api/v2/churchunit/{unit_id}/buildings")
def seminary_unit_buildings(req, unit_id):
    with LOCK:
        return 200, [{k: b[k] for k in BUILDING_FIELDS} for b in DB["seminary"]["buildings"] if int(unit_id) in b["unitIds"]]


@app_route("seminary", "GET", "api/v2/buildingsearchbyaddress")
def seminary_building_search(req):
    words = [w for w in re.split(r"[\s,]+", req.query.get("address", "").lower()) if w]
    try:  # stored distances are in miles
        radius = float(req.query.get("radius", "0")) / (1 if req.query.get("miles", "true").lower() == "true" else 1.609)
    except ValueError:
        raise HttpError(400, {"message": "radius must be a number"})
    with LOCK:
        found = [b for b in DB["seminary"]["buildings"]
                 if words and any(w in b["address"].lower() for w in words) and b["distance"] <= radius]
    return 200, [{"building": {k: b[k] for k in BUILDING_FIELDS}, "distance": b["distance"]} for b in found]


def reading_totals(summary):
    """Recounts each book and the totals from the assignments' complete flags."""
    for book in summary["books"]:
        book["readings"] = len(book["assignments"])
        book["completed"] = sum(1 for a in book["assignments"] if a["complete"])
        book["percent"] = round(book["completed"] / book["readings"], 4) if book["readings"] else 0.0  # a fraction: the app shows percent * 100
    summary["totalReadings"] = sum(b["readings"] for b in summary["books"])
    summary["totalCompleted"] = sum(b["completed"] for b in summary["books"])
    summary["totalPercent"] = percent(summary["totalCompleted"], summary["totalReadings"])


@app_route("seminary", "GET", "api/v1/students/{student_id}/studentreadings/summary")
def seminary_reading_summary(req, student_id):
    return 200, copy_of(student_for(req, student_id)["readingSummary"])


@app_route("seminary", "PUT", "api/v1/students/{student_id}/studentreadings/{assignment_id}")
def seminary_mark_reading(req, student_id, assignment_id):
    summary = student_for(req, student_id)["readingSummary"]
    with LOCK:
        for book in summary["books"]:
            for a in book["assignments"]:
                if str(a["id"]) == assignment_id:
                    a["complete"] = req.query.get("complete", "").lower() == "true"
                    reading_totals(summary)
                    return 200, True
    raise HttpError(404, {"message": f"No reading assignment {assignment_id}"})


@app_route("seminary", "GET", "api/v1/students/{student_id}/readinggoal")
def seminary_reading_goal(req, student_id):
    goal = student_for(req, student_id).get("readingGoal")
    return (200, goal) if goal else (204, b"")


@app_route("seminary", "PUT", "api/v1/students/{student_id}/readinggoal")
@app_route("seminary", "POST", "api/v1/students/{student_id}/readinggoal")
def seminary_set_reading_goal(req, student_id):
    student = student_for(req, student_id)
    with LOCK:
        old = student.get("readingGoal")
        if req.handler.command == "POST" and old:
            raise HttpError(409, {"message": "The student already has a reading goal"})
        if req.handler.command == "PUT" and not old:
            raise HttpError(404, {"message": "The student has no reading goal"})
        student["readingGoal"] = {"id": old["id"] if old else 1 + max([int(s.get("readingGoal", {}).get("id", 0)) for s in DB["seminary"]["students"] if s.get("readingGoal")] or [0]),
                                  "studentId": student["studentId"], "readingUnitId": req.body["readingUnitId"],
                                  "quantity": req.body["quantity"], "readingGoalText": req.body.get("readingGoalText")}
    return 200, student["readingGoal"]


def reading_progress_totals(progress):
    days = progress["requiredDays"]
    today = time.strftime("%Y-%m-%d")
    elapsed = min(days, max(1, progress.get("elapsedDays", days))) if today >= progress["startDate"][:10] else 1
    done = len(progress["completedDates"])
    progress["totalPercent"] = min(100.0, round(100.0 * done / days, 1))
    progress["percentToDate"] = min(100.0, round(100.0 * done / elapsed, 1))


@app_route("seminary", "GET", "api/v1/students/{student_id}/enrollments/{enrollment_id}/enrollmentreadingprogress")
def seminary_enrollment_reading(req, student_id, enrollment_id):
    progress = next((p for p in student_for(req, student_id).get("readingProgress", []) if str(p["enrollmentId"]) == enrollment_id), None)
    if not progress:
        raise HttpError(404, {"message": f"No reading progress for enrollment {enrollment_id}"})
    return 200, copy_of(progress)


@app_route("seminary", "POST", "api/v1/students/{student_id}/readingprogress")
def seminary_add_reading_day(req, student_id):
    student = student_for(req, student_id)
    day = req.body if isinstance(req.body, str) else ""
    if not re.match(r"^\d{4}-\d{2}-\d{2}", day):
        raise HttpError(400, {"message": "A JSON string date (yyyy-MM-dd) is expected"})
    with LOCK:
        progress = next((p for p in student.get("readingProgress", []) if p["startDate"][:10] <= day[:10] <= p["endDate"][:10]), None)
        if not progress:
            raise HttpError(400, {"message": f"{day} is in no enrollment's term"})
        new_id = 1 + max([d["id"] for s in DB["seminary"]["students"] for p in s.get("readingProgress", []) for d in p["completedDates"]] or [0])
        item = {"id": new_id, "progressDate": day[:10] + "T00:00:00Z"}
        progress["completedDates"].append(item)
        reading_progress_totals(progress)
    return 200, item


@app_route("seminary", "DELETE", "api/v1/students/{student_id}/readingprogress/{progress_id}")
def seminary_delete_reading_day(req, student_id, progress_id):
    student = student_for(req, student_id)
    with LOCK:
        for progress in student.get("readingProgress", []):
            for d in progress["completedDates"]:
                if str(d["id"]) == progress_id:
                    progress["completedDates"].remove(d)
                    reading_progress_totals(progress)
                    return 200, {"id": d["id"]}
    raise HttpError(404, {"message": f"No reading day {progress_id}"})


@app_route("seminary", "GET", "api/v1/students/{student_id}/image")
def seminary_student_image(req, student_id):
    student_for(req, student_id)
    return 200, PNG_PIXEL


PNG_PIXEL = base64.b64decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")


# ---------------------------------------------------------------- Institute service (InstituteService)
PROGRAM_FIELDS = ("id", "programNumber", "name", "street1", "street2", "street3", "street4", "city", "postalCode", "state",
                  "country", "phone", "directionsValue")
CLASS_FIELDS = ("classId", "yearId", "termId", "title", "customTitle", "languageId", "mon", "tue", "wed", "thu", "fri", "sat",
                "startDate", "startHour", "startMinute", "duration", "endHour", "endMinute", "endDate", "dateStatus",
                "isIndependentStudy", "isSeminary", "creditHours", "cornerStone", "elective", "courseNumber", "imgUrl")


def inst():
    return DB["institute"]


def inst_student(req):
    with LOCK:
        student = next((s for s in inst()["students"] if s["profile"]["id"] == req.user.get("instituteStudentId")), None)
    if not student:
        raise HttpError(403, {"message": "Not an institute student"})
    return student


def inst_program(program_id):
    program = next((p for p in inst()["programs"] if str(p["id"]) == str(program_id)), None)
    if not program:
        raise HttpError(404, {"message": f"No program {program_id}"})
    return program


def inst_class(class_id):
    cls = next((c for c in inst()["classes"] if str(c["classId"]) == str(class_id)), None)
    if not cls:
        raise HttpError(404, {"message": f"No class {class_id}"})
    return cls


def inst_enrollment(student, enrollment_id):
    e = next((e for e in student["enrollments"] if str(e["enrollmentId"]) == str(enrollment_id)), None)
    if not e:
        raise HttpError(404, {"message": f"No enrollment {enrollment_id}"})
    return e


def program_info(program):
    return {k: program.get(k) for k in PROGRAM_FIELDS}


def employee(program, employee_id):
    return next((e for e in program["employees"] if e["emplId"] == employee_id), None)


def enrolled_count(class_id):
    return sum(1 for s in inst()["students"] for e in s["enrollments"] if e["classId"] == class_id)


@app_route("institute", "GET", "api/v1/self")
def inst_profile(req):
    with LOCK:
        return 200, copy_of(inst_student(req)["profile"])


@app_route("institute", "PUT", "api/v1/self")
def inst_update_profile(req):
    student = inst_student(req)
    with LOCK:
        student["profile"] = dict(req.body, id=student["profile"]["id"], requiresVerification=False)
        return 200, copy_of(student["profile"])


for _path, _key in (("api/v1/legaldocumentinfo", "legalDoc"), ("api/v1/wiselanguages", "languages"), ("api/v1/countries", "countries")):
    app_route("institute", "GET", _path)(lambda req, _k=_key: (200, copy_of(inst()[_k])))


@app_route("institute", "GET", "api/v1/programs/{program_id}/employees/{employee_id}")
def inst_employee(req, program_id, employee_id):
    found = employee(inst_program(program_id), employee_id)
    if not found:
        raise HttpError(404, {"message": f"No employee {employee_id}"})
    return 200, found


def enrollment_class(cls):
    program = inst_program(cls["programId"])
    building = next((b for b in program["buildings"] if b["id"] == cls["buildingId"]), None)
    room = next((r for r in (building or {}).get("rooms", []) if r["id"] == cls["roomId"]), None)
    term = next((t for t in program["terms"] if t["id"] == cls["termId"]), {})
    info = {k: cls.get(k) for k in CLASS_FIELDS}
    info.update(termName=term.get("name"), room=(room or {}).get("roomNumber"), programInfo=program_info(program),
                primaryTeacher=employee(program, cls["primaryTeacherId"]),
                secondaryTeachers=[employee(program, i) for i in cls.get("secondaryTeacherIds", []) if employee(program, i)],
                building=building and {k: building[k] for k in ("id", "name", "latitude", "longitude", "address")} | {"room": room})
    return info


@app_route("institute", "GET", "api/v1/enrollments")
def inst_enrollments(req):
    student = inst_student(req)
    with LOCK:
        reply = []
        for e in student["enrollments"]:
            cls = inst_class(e["classId"])
            done = sum(1 for r in cls["readings"] if e["readingMarks"].get(str(r["id"])))
            item = {k: v for k, v in e.items() if k not in ("readingMarks", "absences", "classId")}
            item.update(id=e["enrollmentId"], termId=cls["termId"], completedReadings=done, totalReadings=len(cls["readings"]),
                        classInfo=enrollment_class(cls))
            reply.append(item)
        return 200, reply


@app_route("institute", "GET", "api/v1/enrollments/{enrollment_id}/absences")
def inst_absences(req, enrollment_id):
    with LOCK:
        return 200, copy_of(inst_enrollment(inst_student(req), enrollment_id)["absences"])


@app_route("institute", "GET", "api/v1/graduationsummary")
def inst_graduation(req):
    with LOCK:
        return 200, copy_of(inst_student(req)["graduation"])


@app_route("institute", "GET", "api/v1/classes/{class_id}/document")
def inst_class_document(req, class_id):
    with LOCK:
        return 200, inst_class(class_id)["document"]


@app_route("institute", "GET", "api/v1/classes/{class_id}/counts")
def inst_class_counts(req, class_id):
    with LOCK:
        cls = inst_class(class_id)
        return 200, {"sessionCount": cls["sessionCount"], "assignmentCount": cls["assignmentCount"],
                     "enrolledCount": enrolled_count(cls["classId"])}


def enrollment_error(key):
    return HttpError(400, {"message": "The request is invalid.", "exceptionMessage": key})


def overlaps(a, b):
    days = any(a[d] and b[d] for d in ("mon", "tue", "wed", "thu", "fri", "sat"))
    start_a, start_b = a["startHour"] * 60 + a["startMinute"], b["startHour"] * 60 + b["startMinute"]
    return a["termId"] == b["termId"] and days and start_a < start_b + b["duration"] and start_b < start_a + a["duration"]


@app_route("institute", "POST", "api/v1.1/enrollments")
def inst_enroll(req):
    student = inst_student(req)
    with LOCK:
        cls = inst_class(req.query.get("classId"))
        if any(e["classId"] == cls["classId"] for e in student["enrollments"]):
            raise enrollment_error("AlreadyEnrolled")
        if cls["dateStatus"] == "Past":
            raise enrollment_error("Old")
        if enrolled_count(cls["classId"]) >= cls["capacity"]:
            raise enrollment_error("Full")
        if any(overlaps(cls, inst_class(e["classId"])) for e in student["enrollments"]):
            raise enrollment_error("Conflict")
        new_id = 1 + max([e["enrollmentId"] for s in inst()["students"] for e in s["enrollments"]] or [0])
        student["enrollments"].append({
            "enrollmentId": new_id, "classId": cls["classId"], "closed": False, "enrollmentLocked": False,
            "classHasAssignments": cls["assignmentCount"] > 0, "classHasAttendance": cls["sessionCount"] > 0, "presentDays": 0,
            "totalDays": 0, "attendancePercent": 0.0, "daysToMakeUp": 0, "completedAssignments": 0, "totalAssignments": 0,
            "assignmentPercent": 0.0, "assignmentsToMakeUp": 0, "recognitionThreshold": 0.75, "readingThreshold": 0.75,
            "examScore": 0.0, "eleCompleted": False, "notes": None, "readingMarks": {}, "absences": []})
        return 200, new_id


@app_route("institute", "DELETE", "api/v1.1/enrollments")
def inst_drop(req):
    student = inst_student(req)
    if req.query.get("reason") not in ("SCHCF", "WRGCL", "TCHCN", "OTHER"):
        raise HttpError(400, {"message": "Unknown drop reason", "exceptionMessage": "Other"})
    with LOCK:
        e = inst_enrollment(student, req.query.get("id"))
        if e["enrollmentLocked"]:
            raise HttpError(400, {"message": "The enrollment is locked", "exceptionMessage": "Other"})
        student["enrollments"].remove(e)
        student.setdefault("dropped", []).append({"enrollmentId": e["enrollmentId"], "reason": req.query["reason"]})
    return 200, b""


@app_route("institute", "GET", "api/v1.1/enrollments/dropped")
def inst_dropped(req):
    """The student's dropped enrollments with their reasons (not an app endpoint: for checking what a drop sent)."""
    student = inst_student(req)
    with LOCK:
        return 200, copy_of(student.get("dropped", []))


def readings_of(student, enrollment_id):
    e = inst_enrollment(student, enrollment_id)
    cls = inst_class(e["classId"])
    readings = [{"studentReadingId": r["id"], "complete": bool(e["readingMarks"].get(str(r["id"]))), "enrollmentId": e["enrollmentId"],
                 "readingAssignment": dict(r, classId=cls["classId"])} for r in cls["readings"]]
    done = sum(1 for r in readings if r["complete"])
    pct = done / len(readings) if readings else 0.0
    return {"readings": readings, "completedPercent": pct, "completedCount": done, "readingCount": len(readings),
            "threshold": e["readingThreshold"], "readingsDone": bool(readings) and pct >= e["readingThreshold"]}


@app_route("institute", "GET", "api/v1/enrollments/{enrollment_id}/readings")
def inst_readings(req, enrollment_id):
    with LOCK:
        return 200, readings_of(inst_student(req), enrollment_id)


@app_route("institute", "PUT", "api/v1/enrollments/{enrollment_id}/readings/{reading_id}/marks")
def inst_mark_reading(req, enrollment_id, reading_id):
    student = inst_student(req)
    with LOCK:
        e = inst_enrollment(student, enrollment_id)
        if not any(str(r["id"]) == reading_id for r in inst_class(e["classId"])["readings"]):
            raise HttpError(404, {"message": f"No reading {reading_id}"})
        e["readingMarks"][reading_id] = bool(req.body.get("complete"))
        return 200, readings_of(student, enrollment_id)


@app_route("institute", "POST", "api/v1/graduation/request/{school}")
def inst_credit_transfer(req, school):
    student = inst_student(req)
    with LOCK:
        student.setdefault("creditTransferRequests", []).append(school)
    return 200, b""


@app_route("institute", "GET", "api/v1/graduation/request")
def inst_credit_transfer_requests(req):
    """The schools the student asked to send credit to (not an app endpoint: for checking what a request sent)."""
    student = inst_student(req)
    with LOCK:
        return 200, list(student.get("creditTransferRequests", []))


def my_programs(student):
    return [inst_program(a["programId"]) for a in student["programs"]]


@app_route("institute", "GET", "api/v1/news")
def inst_news(req):
    with LOCK:
        return 200, [n for p in my_programs(inst_student(req)) for n in p["news"]]


@app_route("institute", "GET", "api/v1/events")
def inst_all_events(req):
    with LOCK:
        return 200, [e for p in my_programs(inst_student(req)) for e in p["events"]]


@app_route("institute", "GET", "api/v1/programs/{program_id}/events")
def inst_program_events(req, program_id):
    with LOCK:
        return 200, inst_program(program_id)["events"]


@app_route("institute", "GET", "api/v1/suggestedprograms")
def inst_suggested(req):
    student = inst_student(req)
    with LOCK:
        mine = {a["programId"] for a in student["programs"]}
        return 200, [program_info(p) for p in inst()["programs"] if p["id"] not in mine]


@app_route("institute", "GET", "api/v1/studentprograms")
def inst_student_programs(req):
    student = inst_student(req)
    with LOCK:
        return 200, [{"programInfo": program_info(inst_program(a["programId"])), "associationId": a["associationId"],
                      "canRemove": not any(inst_class(e["classId"])["programId"] == a["programId"] for e in student["enrollments"])}
                     for a in student["programs"]]


@app_route("institute", "POST", "api/v1/studentprograms")
def inst_add_program(req):
    student = inst_student(req)
    with LOCK:
        program = inst_program(req.query.get("programId"))
        if any(a["programId"] == program["id"] for a in student["programs"]):
            raise HttpError(400, {"message": "The program is already added", "exceptionMessage": "AlreadyAdded"})
        new_id = 1 + max([a["associationId"] for s in inst()["students"] for a in s["programs"]] or [0])
        student["programs"].append({"programId": program["id"], "associationId": new_id})
        return 200, {"programInfo": program_info(program), "associationId": new_id, "canRemove": True}


@app_route("institute", "DELETE", "api/v1/studentprograms/{association_id}")
def inst_remove_program(req, association_id):
    student = inst_student(req)
    with LOCK:
        a = next((a for a in student["programs"] if str(a["associationId"]) == association_id), None)
        if not a:
            raise HttpError(404, {"message": f"No program association {association_id}"})
        student["programs"].remove(a)
    return 200, b""


@app_route("institute", "GET", "api/v1.1/programs/{program_id}/classes")
def inst_program_classes(req, program_id):
    with LOCK:
        program = inst_program(program_id)
        classes = [{k: v for k, v in c.items() if k not in ("readings", "document", "capacity", "sessionCount", "assignmentCount", "programId")}
                   for c in inst()["classes"] if c["programId"] == program["id"]]
        return 200, {"employees": program["employees"], "buildings": program["buildings"], "terms": program["terms"],
                     "programInfo": program_info(program), "classes": classes}


@app_route("institute", "POST", "api/v1/events/submissions")
def inst_request_event(req):
    student = inst_student(req)
    body = req.body if isinstance(req.body, dict) else {}
    if not body.get("title") or not body.get("date"):
        raise HttpError(400, {"message": "A title and a date are required", "exceptionMessage": "Failed"})
    with LOCK:
        inst_program(body.get("programId")).setdefault("eventRequests", []).append(dict(body, requestedBy=student["profile"]["id"]))
    return 200, body


@app_route("institute", "GET", "api/v1/events/submissions")
def inst_requested_events(req):
    """The event requests the student sent (not an app endpoint: for checking what a request sent)."""
    student = inst_student(req)
    with LOCK:
        return 200, [r for p in inst()["programs"] for r in p.get("eventRequests", []) if r["requestedBy"] == student["profile"]["id"]]


@route("GET", "/institute/img/{path...}")
@route("GET", "/institute/api/self/image")
@route("GET", "/myclass/api/v1/image/{person_id}")
def public_image(req, **ignored):
    """Photos and class images: the app's image loader sends no token for these (only the seminary one)."""
    return 200, PNG_PIXEL


# ---------------------------------------------------------------- MyClass / teacher service (TeacherService)


PRESENT_MARKS = {"PRSNT", "MUABS", "MUTAR", "XFER", "TARDY"}
DONE_MARKS = {"COMP", "MDUP"}


def teacher_classes(user):
    with LOCK:
        return [c for c in DB["teacher"]["classes"] if c["teacherEmployeeId"] == user.get("employeeId")]


def teacher_class(req, class_id):
    cls = next((c for c in teacher_classes(req.user) if str(c["classId"]) == str(class_id)), None)
    if not cls:
        raise HttpError(403, {"message": f"Class {class_id} is not taught by this user"})
    return cls


def class_enrollment(cls, enroll_id):
    e = next((e for e in cls["enrollments"] if str(e["classEnrollId"]) == str(enroll_id)), None)
    if not e:
        raise HttpError(404, {"message": f"No enrollment {enroll_id} in class {cls['classId']}"})
    return e


def nav_node(id_, level, display, seminary, children=None):
    return {"id": str(id_), "levelEnum": {"root": 0, "prog": 1, "cls": 2}[level], "level": level, "seminary": seminary,
            "display": display, "children": children}


@app_route("myclass", "GET", "api/v1/navigation/{level}/{node_id}")
def teacher_navigation(req, level, node_id):
    classes = teacher_classes(req.user)
    programs = {c["programId"]: c for c in classes}
    if level == "root":
        return 200, nav_node("0", "root", "My Classes", True, [nav_node(p, "prog", c["programName"], c["seminary"]) for p, c in programs.items()])
    if level == "prog" and int(node_id) in programs:
        c0 = programs[int(node_id)]
        return 200, nav_node(node_id, "prog", c0["programName"], c0["seminary"],
                             [nav_node(c["classId"], "cls", c["display"], c["seminary"]) for c in classes if c["programId"] == int(node_id)])
    if level == "cls":
        cls = teacher_class(req, node_id)
        return 200, nav_node(node_id, "cls", cls["display"], cls["seminary"])
    raise HttpError(404, {"message": f"No navigation {level}/{node_id}"})


def session_marks(cls, session, kind):
    marks = cls["marks"][kind]
    return [dict(marks.get(f"{session['sessionId']}:{e['classEnrollId']}", {"markId": 0, "mark": "NA", "notes": "", "viewedByParent": False}),
                 isAssignment=kind == "assignment", isTemp=e["isTemp"], classSessionId=session["sessionId"],
                 classEnrollId=e["classEnrollId"], classId=cls["classId"]) for e in cls["enrollments"]]


def class_session(cls, session, kind, with_marks=True):
    marks = session_marks(cls, session, kind)
    today = time.strftime("%Y-%m-%dT%H:%M:%S")
    return dict(session, past=session["date"] < today, completed=all(m["mark"] != "NA" for m in marks),
                marksUrl=f"api/v1/day/{cls['classId']}/{session['sessionId']}", landOn=False, marks=marks if with_marks else [])


def enrollment_stats(cls, e):
    att = [m for (k, m) in cls["marks"]["attendance"].items() if k.endswith(f":{e['classEnrollId']}") and m["mark"] != "NA"]
    asg = [m for (k, m) in cls["marks"]["assignment"].items() if k.endswith(f":{e['classEnrollId']}") and m["mark"] != "NA"]
    present = sum(1 for m in att if m["mark"] in PRESENT_MARKS)
    done = sum(1 for m in asg if m["mark"] in DONE_MARKS)
    return {"totalDays": len(att), "presentDays": present, "unexcusedDays": sum(1 for m in att if m["mark"] == "UEXAB"),
            "attendancePercent": 100.0 * present / len(att) if att else 0.0, "totalAssignments": len(asg),
            "completedAssignments": done, "assignmentPercent": 100.0 * done / len(asg) if asg else 0.0}


def student_profile(cls, e):
    return dict(enrollment_stats(cls, e), student=e["student"], classEnrollId=e["classEnrollId"], isTemp=e["isTemp"],
                enrollmentLocked=e["enrollmentLocked"], classHasAssignments=bool(cls["assignmentSessions"]),
                classHasAttendance=bool(cls["sessions"]), assignmentMarksUrl=f"api/v1/studentenrollment/{cls['classId']}/{e['classEnrollId']}",
                dayMarksUrl=f"api/v1/studentenrollment/{cls['classId']}/{e['classEnrollId']}")


@app_route("myclass", "GET", "api/v1/attendance/{class_id}")
def teacher_attendance(req, class_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        return 200, {"classId": cls["classId"], "isLocked": cls["isLocked"], "recognitionThreshold": cls["recognitionThreshold"],
                     "students": [student_profile(cls, e) for e in cls["enrollments"]],
                     "attendanceDays": [class_session(cls, s, "attendance", False) for s in cls["sessions"]],
                     "assignmentDays": [class_session(cls, s, "assignment", False) for s in cls["assignmentSessions"]],
                     "attendanceOptions": DB["teacher"]["attendanceOptions"], "assignmentOptions": DB["teacher"]["assignmentOptions"]}


@app_route("myclass", "GET", "api/v1/day/{class_id}/{session_id}")
def teacher_day(req, class_id, session_id):
    cls = teacher_class(req, class_id)
    kind = "assignment" if req.query.get("isAssignment", "").lower() == "true" else "attendance"
    with LOCK:
        session = next((s for s in cls["sessions" if kind == "attendance" else "assignmentSessions"] if str(s["sessionId"]) == session_id), None)
        if not session:
            raise HttpError(404, {"message": f"No session {session_id}"})
        return 200, class_session(cls, session, kind)


@app_route("myclass", "PATCH", "api/v1/day")
def teacher_mark(req):
    body = req.body if isinstance(req.body, dict) else {}
    cls = teacher_class(req, body.get("classId"))
    kind = "assignment" if body.get("isAssignment") else "attendance"
    allowed = {o["code"] for o in DB["teacher"][kind + "Options"]} | {"NA"}
    if body.get("mark") not in allowed:
        raise HttpError(400, {"message": f"Mark {body.get('mark')} is not an {kind} mark"})
    with LOCK:
        if cls["isLocked"]:
            raise HttpError(400, {"message": "The class is locked"})
        e = class_enrollment(cls, body.get("classEnrollId"))
        sessions = cls["sessions" if kind == "attendance" else "assignmentSessions"]
        session = next((s for s in sessions if s["sessionId"] == body.get("classSessionId")), None)
        if not session:
            raise HttpError(404, {"message": f"No session {body.get('classSessionId')}"})
        key = f"{session['sessionId']}:{e['classEnrollId']}"
        old = cls["marks"][kind].get(key)
        mark_id = old["markId"] if old else 1 + max([m["markId"] for c in DB["teacher"]["classes"] for k in ("attendance", "assignment")
                                                     for m in c["marks"][k].values()] or [0])
        cls["marks"][kind][key] = {"markId": mark_id, "mark": body["mark"], "notes": body.get("notes") or "",
                                   "viewedByParent": bool(body.get("viewedByParent"))}
        stats = enrollment_stats(cls, e)
        return 200, {"completed": class_session(cls, session, kind)["completed"], "id": mark_id, "attPercent": stats["attendancePercent"],
                     "totalDays": stats["totalDays"], "presentDays": stats["presentDays"], "unexcusedDays": stats["unexcusedDays"]}


@app_route("myclass", "GET", "api/v1/studentenrollment/{class_id}/{enroll_id}")
def teacher_student_details(req, class_id, enroll_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        e = class_enrollment(cls, enroll_id)
        only = lambda session: [m for m in session["marks"] if m["classEnrollId"] == e["classEnrollId"]]
        return 200, {"enrollmentId": e["classEnrollId"], "personId": e["student"]["personId"], "classId": cls["classId"],
                     "termId": cls["termId"], "dropped": False, "isTemp": e["isTemp"], "closed": cls["isLocked"],
                     "enrollment": student_profile(cls, e), "recognitionThreshold": cls["recognitionThreshold"],
                     "attendanceDays": [dict(x, marks=only(x)) for x in (class_session(cls, s, "attendance") for s in cls["sessions"])],
                     "assignmentDays": [dict(x, marks=only(x)) for x in (class_session(cls, s, "assignment") for s in cls["assignmentSessions"])],
                     "attendanceOptions": DB["teacher"]["attendanceOptions"], "assignmentOptions": DB["teacher"]["assignmentOptions"]}


def reading_mark(cls, reading, e):
    return {"studentReadingId": reading["id"] * 1000 + e["classEnrollId"] % 1000,
            "complete": bool(cls["readingMarks"].get(f"{reading['id']}:{e['classEnrollId']}")),
            "readingAssignment": reading, "enrollmentId": e["classEnrollId"], "number": reading["sortOrder"]}


def class_reading(cls, reading_id):
    reading = next((r for r in cls["readings"] if str(r["id"]) == str(reading_id)), None)
    if not reading:
        raise HttpError(404, {"message": f"No reading {reading_id}"})
    return reading


@app_route("myclass", "GET", "api/v1/class/{class_id}/readings")
def teacher_readings(req, class_id):
    return 200, teacher_class(req, class_id)["readings"]


@app_route("myclass", "GET", "api/v1/class/{class_id}/readings/{reading_id}/marks")
def teacher_reading_marks(req, class_id, reading_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        reading = class_reading(cls, reading_id)
        return 200, {"readingAssignment": reading, "marks": [reading_mark(cls, reading, e) for e in cls["enrollments"]]}


@app_route("myclass", "PUT", "api/v1/class/{class_id}/readings/{reading_id}/marks")
def teacher_mark_reading(req, class_id, reading_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        reading, e = class_reading(cls, reading_id), class_enrollment(cls, req.body.get("enrollmentId"))
        cls["readingMarks"][f"{reading['id']}:{e['classEnrollId']}"] = bool(req.body.get("complete"))
        return 200, reading_mark(cls, reading, e)


@app_route("myclass", "PUT", "api/v1/class/{class_id}/readings/{reading_id}/marks/all")
def teacher_mark_reading_all(req, class_id, reading_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        reading = class_reading(cls, reading_id)
        for e in cls["enrollments"]:
            cls["readingMarks"][f"{reading['id']}:{e['classEnrollId']}"] = req.query.get("marked", "").lower() == "true"
        return 200, [reading_mark(cls, reading, e) for e in cls["enrollments"]]


@app_route("myclass", "GET", "api/v1/class/{class_id}/enrollments/{enroll_id}/readingmarks")
def teacher_student_reading_marks(req, class_id, enroll_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        e = class_enrollment(cls, enroll_id)
        return 200, [reading_mark(cls, r, e) for r in cls["readings"]]


@app_route("myclass", "PUT", "api/v1/class/{class_id}/enrollments/{enroll_id}/readingmarks/all")
def teacher_student_reading_marks_all(req, class_id, enroll_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        e = class_enrollment(cls, enroll_id)
        for r in cls["readings"]:
            cls["readingMarks"][f"{r['id']}:{e['classEnrollId']}"] = req.query.get("marked", "").lower() == "true"
        return 200, [reading_mark(cls, r, e) for r in cls["readings"]]


@app_route("myclass", "POST", "api/v1/quickclassmsg/{class_id}/{session_id}")
def teacher_message_absent(req, class_id, session_id):
    cls = teacher_class(req, class_id)
    with LOCK:
        absent = [e["classEnrollId"] for e in cls["enrollments"]
                  if cls["marks"]["attendance"].get(f"{session_id}:{e['classEnrollId']}", {}).get("mark") in ("ABSNT", "UEXAB")]
        DB["teacher"].setdefault("messages", []).append({"classId": cls["classId"], "sessionId": int(session_id), "enrollments": absent})
        return 200, len(absent)


# ---------------------------------------------------------------- HTTP plumbing

class Request:
    def __init__(self, handler, path, query, body):
        self.handler, self.server, self.headers = handler, handler.server, handler.headers
        self.path, self.query, self.body, self.user, self.impersonator = path, query, body, None, None


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    scheme = "http"

    def log_message(self, fmt, *args):
        if self.server.verbose:
            super().log_message(fmt, *args)

    def handle_any(self):
        url = urllib.parse.urlsplit(self.path)
        path = re.sub("/+", "/", url.path)
        if self.scheme == "https":  # in a tunnel: the host's handlers
            path = HOSTS.get(self.headers.get("Host", "").split(":")[0].lower(), "") + path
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
                    except (KeyError, TypeError, ValueError, AttributeError) as e:  # a request the handler can't read
                        traceback.print_exc()
                        return self.reply(400, {"message": f"Bad request: {e!r}"})
        self.reply(405 if allowed else 404, {"message": f"No route for {self.command} {path}"})

    def reply(self, status, obj, headers=None):
        if isinstance(obj, (bytes, bytearray)):
            data = bytes(obj)
            ctype = "image/png" if data[:4] == b"\x89PNG" else "text/html; charset=utf-8" if data[:6] == b"<html>" else "application/octet-stream"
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

    def do_CONNECT(self):
        """A proxy tunnel to one of HOSTS: TLS inside, then the requests as on the plain port."""
        self.close_connection = True
        if self.path.rsplit(":", 1)[0].lower() not in HOSTS:
            return self.reply(502, {"message": f"No tunnel to {self.path}"})
        self.send_response(200, "Connection established")
        self.end_headers()
        try:
            with TLS.wrap_socket(self.connection, server_side=True) as tls:
                TunnelHandler(tls, self.client_address, self.server)
        except (ssl.SSLError, OSError) as e:
            if self.server.verbose:
                print(f"tunnel to {self.path}: {e!r}", file=sys.stderr)


class TunnelHandler(Handler):
    scheme = "https"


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
