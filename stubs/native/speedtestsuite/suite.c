/*
 * Stand-in for the speed-test suite native library (libspeedtestsuite), which no registry serves.
 *
 * It implements the JNI functions of the suite's JNI class (in com.dranenor.sharedsuite.internal)
 * that the speed test (SuiteRunner), server selection (ServerSelectionRunner), traceroute
 * (TraceRouteRunner) and the V2 throughput calculator reach, and measures for real:
 *   - latency, download and upload over TCP against the host:port of the server it is given,
 *     speaking the small line protocol of the stand-in server (stubs/server):
 *       "PING <n>\n"     -> "PONG <n>\n"
 *       "DOWNLOAD <n>\n" -> n bytes
 *       "UPLOAD <n>\n" + n bytes -> "OK <n>\n"
 *   - server selection by pinging each server the same way;
 *   - traceroute with UDP probes and rising TTLs, reading the ICMP answers from the error queue;
 *   - the salt transform of com.dranenor.speedtest.v3suite.SuiteStringUtil (report uploads).
 * Results reach Java through the listeners the project hands in (SWIG directors): the callbacks
 * are called on the Java objects themselves.
 *
 * SWIG objects are plain C structs; a Java "long" holds their address. Every other native of
 * that class (none of the jobs reaches them) is bound in JNI_OnLoad to a generic answer:
 * 0, false or null, and the address itself for the *Upcast functions. Deletes free nothing
 * except the copies handed to Java as its own (readings of the throughput calculator and server
 * lists), so an object the suite still uses is never freed under it.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <ifaddrs.h>
#include <netdb.h>
#include <netinet/in.h>
#include <netinet/ip_icmp.h>
#include <arpa/inet.h>
#include <linux/errqueue.h>
#include <poll.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define PTR(x) ((void *)(intptr_t)(x))
#define JP(x) ((jlong)(intptr_t)(x))

/* Enum values, in the order of the Java wrapper classes. */
enum { STAGE_NONE = 0, STAGE_LATENCY = 2, STAGE_DOWNLOAD = 4, STAGE_UPLOAD = 5 };
enum { MEASURE_SERVER = 0, MEASURE_CLIENT = 1 };
enum { LAT_MEAN = 0, LAT_TRIMMED_MEAN = 1, LAT_MIN = 2, LAT_MEDIAN = 3 };
enum { HOST_SUCCESS = 0, HOST_TTL_EXCEEDED = 1, HOST_ERROR = 2, HOST_TIMEOUT = 3, HOST_MTU = 4,
       HOST_UNREACH_HOST = 5, HOST_UNREACH_NET = 6, HOST_UNREACH_PORT = 7, HOST_UNREACH = 8,
       HOST_LAST_STATE = 9 };
/* DranenorErrorType values used here. */
enum { ERR_LATENCY_TCP = 1, ERR_DOWNLOAD = 4, ERR_UPLOAD = 5, ERR_TRACEROUTE = 7,
       ERR_TRACEROUTE_CANCELED = 8, ERR_ADDRESS_LOOKUP = 16, ERR_CONNECTION = 20 };

static JavaVM *jvm;
static jclass cSuite, cReading, cError, cTraceHop, cProgressListener, cTraceListener;
static jmethodID newSuite, newReading, newError, newTraceHop;
static jmethodID onProgress, onComplete, onError, onTraceBegin, onTraceComplete, onTraceError,
                 onTraceHop;

/* ---------------------------------------------------------------- plain data */

typedef struct { char *url, *host, *name, *sponsor; int id, port, mode, disableAAAA; } server_t;
typedef struct { int n, cap; server_t *v; } servers_t;
typedef struct { int type, threads, maxSeconds, minSeconds, samples, timeoutSeconds, method; } stage_t;
typedef struct { int serverCount, pingCount, concurrency, method; } selcfg_t;
typedef struct { servers_t servers; stage_t stages[8]; int nstages; char uuid[64]; selcfg_t sel; } cfg_t;
typedef struct { int type, code; char *desc; } err_t;
typedef struct { jlong elapsed, received; } sample_t;
typedef struct { int n, cap; sample_t *v; } samples_t;
typedef struct { jlong count, sendTime, aggregationTime; double iqm, mean, median, min, max, jitter; int valid; } agg_t;
typedef struct {
    int stage, method, failed;
    double percent;
    jlong bandwidth, bytes, elapsed, latency, jitter, connections;
    server_t *server;
    agg_t *agg;
    samples_t *samples;
} reading_t;
typedef struct { char *ip, *name; } ifinfo_t;

/* A listener handed in by Java (a director), or the native smoothing listener around one. */
typedef struct listener {
    jobject self;
    struct listener *inner;
    int smoothing, stage, n;
    jlong window[5];
} listener_t;

static char *copy(const char *s) { return strdup(s ? s : ""); }

static void server_copy(server_t *d, const server_t *s)
{
    *d = *s;
    d->url = copy(s->url); d->host = copy(s->host); d->name = copy(s->name); d->sponsor = copy(s->sponsor);
}

static void servers_add(servers_t *v, const server_t *s)
{
    if (v->n == v->cap) {
        v->cap = v->cap ? v->cap * 2 : 8;
        v->v = realloc(v->v, v->cap * sizeof(server_t));
    }
    server_copy(&v->v[v->n++], s);
}

static void servers_assign(servers_t *d, const servers_t *s)
{
    d->n = 0;
    for (int i = 0; s && i < s->n; i++) servers_add(d, &s->v[i]);
}

static err_t *err_new(int type, int code, const char *desc)
{
    err_t *e = calloc(1, sizeof *e);
    e->type = type; e->code = code; e->desc = copy(desc);
    return e;
}

static jlong now_us(void)
{
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return (jlong)t.tv_sec * 1000000 + t.tv_nsec / 1000;
}

static jstring str(JNIEnv *env, const char *s) { return s ? (*env)->NewStringUTF(env, s) : NULL; }

static char *jdup(JNIEnv *env, jstring s)
{
    if (!s) return copy("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = copy(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static JNIEnv *attach(void)
{
    JNIEnv *env;
    (*jvm)->AttachCurrentThreadAsDaemon(jvm, (void **)&env, NULL);
    return env;
}

static void check(JNIEnv *env)
{
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

/* ---------------------------------------------------------------- statistics */

static int cmp_double(const void *a, const void *b)
{
    double x = *(const double *)a, y = *(const double *)b;
    return x < y ? -1 : x > y;
}

/* Fills the aggregate of n round trips (ms) and returns the latency the method asks for. */
static double aggregate(const double *rtt, int n, int method, agg_t *a)
{
    memset(a, 0, sizeof *a);
    if (n <= 0) return 0;
    double *s = malloc(n * sizeof(double)), sum = 0, iqm = 0, jit = 0;
    memcpy(s, rtt, n * sizeof(double));
    qsort(s, n, sizeof(double), cmp_double);
    for (int i = 0; i < n; i++) sum += s[i];
    for (int i = 1; i < n; i++) jit += rtt[i] > rtt[i - 1] ? rtt[i] - rtt[i - 1] : rtt[i - 1] - rtt[i];
    int lo = n / 4, hi = n - n / 4;
    for (int i = lo; i < hi; i++) iqm += s[i];
    a->count = n;
    a->min = s[0];
    a->max = s[n - 1];
    a->mean = sum / n;
    a->median = n % 2 ? s[n / 2] : (s[n / 2 - 1] + s[n / 2]) / 2;
    a->iqm = iqm / (hi - lo);
    a->jitter = n > 1 ? jit / (n - 1) : 0;
    a->valid = 1;
    free(s);
    switch (method) {
    case LAT_MIN: return a->min;
    case LAT_MEDIAN: return a->median;
    case LAT_TRIMMED_MEAN: return a->iqm;
    default: return a->mean;
    }
}

/* ---------------------------------------------------------------- network */

static int dial(const server_t *srv, int timeoutSeconds, char *localIp, size_t ipLen)
{
    struct addrinfo hints = {0}, *res, *ai;
    char port[16];
    hints.ai_family = srv->disableAAAA ? AF_INET : AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    snprintf(port, sizeof port, "%d", srv->port);
    if (getaddrinfo(srv->host, port, &hints, &res) != 0) return -EHOSTUNREACH;
    int fd = -ECONNREFUSED;
    struct timeval tv = { timeoutSeconds > 0 ? timeoutSeconds : 10, 0 };
    for (ai = res; ai; ai = ai->ai_next) {
        fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
        if (fd < 0) { fd = -errno; continue; }
        setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
        setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
        if (connect(fd, ai->ai_addr, ai->ai_addrlen) == 0) break;
        int e = errno;
        close(fd);
        fd = -e;
    }
    freeaddrinfo(res);
    if (fd >= 0 && localIp) {
        struct sockaddr_storage ss;
        socklen_t len = sizeof ss;
        getsockname(fd, (struct sockaddr *)&ss, &len);
        getnameinfo((struct sockaddr *)&ss, len, localIp, ipLen, NULL, 0, NI_NUMERICHOST);
    }
    return fd;
}

static int write_all(int fd, const char *p, size_t n)
{
    while (n > 0) {
        ssize_t w = send(fd, p, n, MSG_NOSIGNAL);
        if (w <= 0) return -1;
        p += w; n -= w;
    }
    return 0;
}

static int read_line(int fd, char *buf, size_t len)
{
    size_t i = 0;
    while (i + 1 < len) {
        ssize_t r = recv(fd, buf + i, 1, 0);
        if (r <= 0) return -1;
        if (buf[i] == '\n') break;
        i++;
    }
    buf[i] = 0;
    return (int)i;
}

/* One round trip in ms, or a negative value. */
static double ping(int fd, int n)
{
    char line[64];
    int len = snprintf(line, sizeof line, "PING %d\n", n);
    jlong t0 = now_us();
    if (write_all(fd, line, len) < 0 || read_line(fd, line, sizeof line) < 0 || strncmp(line, "PONG", 4))
        return -1;
    return (now_us() - t0) / 1000.0;
}

/* ---------------------------------------------------------------- the suite */

typedef struct suite {
    cfg_t cfg;
    listener_t *volatile listener;
    int current;                 /* index of the stage started last, -1 before the first */
    volatile int cancelled;
    char ip[64], ifname[64];
    double pings[256];
    int npings;
    jlong bytes[2], elapsed[2];  /* download and upload totals, for the statistics */
} suite_t;

typedef struct {
    suite_t *suite;
    stage_t stage;
    int fd;
    volatile int *stop;
    jlong *total;
    pthread_mutex_t *mu;
} worker_t;

static void interface_name(const char *ip, char *name, size_t len)
{
    struct ifaddrs *list, *i;
    char buf[64];
    snprintf(name, len, "%s", "");
    if (getifaddrs(&list) != 0) return;
    for (i = list; i; i = i->ifa_next) {
        if (!i->ifa_addr || (i->ifa_addr->sa_family != AF_INET && i->ifa_addr->sa_family != AF_INET6))
            continue;
        socklen_t l = i->ifa_addr->sa_family == AF_INET ? sizeof(struct sockaddr_in) : sizeof(struct sockaddr_in6);
        if (getnameinfo(i->ifa_addr, l, buf, sizeof buf, NULL, 0, NI_NUMERICHOST) == 0 && !strcmp(buf, ip)) {
            snprintf(name, len, "%s", i->ifa_name);
            break;
        }
    }
    freeifaddrs(list);
}

/* Hands a reading or an error to the suite's listener, through the smoothing layer if any. */
static void report(JNIEnv *env, suite_t *s, reading_t *r, err_t *e)
{
    listener_t *l = s->listener;
    if (s->cancelled) return;
    jlong bandwidth = r ? r->bandwidth : 0;
    for (; l && l->smoothing; l = l->inner) {
        if (!r || r->percent >= 1) continue;
        /* progress bandwidth becomes the mean of the last five readings of the stage */
        if (l->stage != r->stage) { l->stage = r->stage; l->n = 0; }
        l->window[l->n++ % 5] = bandwidth;
        jlong sum = 0;
        int k = l->n < 5 ? l->n : 5;
        for (int i = 0; i < k; i++) sum += l->window[i];
        bandwidth = sum / k;
    }
    if (!l) return;
    jobject self = (*env)->NewLocalRef(env, l->self);
    if (!self) return;
    jobject js = (*env)->NewObject(env, cSuite, newSuite, JP(s), JNI_FALSE);
    if (r) {
        jlong raw = r->bandwidth;
        r->bandwidth = bandwidth;
        jobject jr = (*env)->NewObject(env, cReading, newReading, JP(r), JNI_FALSE);
        (*env)->CallVoidMethod(env, self, r->percent >= 1 ? onComplete : onProgress, js, jr);
        r->bandwidth = raw;
        (*env)->DeleteLocalRef(env, jr);
    } else {
        jobject je = (*env)->NewObject(env, cError, newError, JP(e), JNI_FALSE);
        (*env)->CallVoidMethod(env, self, onError, js, je);
        (*env)->DeleteLocalRef(env, je);
    }
    check(env);
    (*env)->DeleteLocalRef(env, js);
    (*env)->DeleteLocalRef(env, self);
}

static void run_latency(JNIEnv *env, suite_t *s, const stage_t *st, server_t *srv)
{
    int n = st->samples > 0 ? (st->samples < 256 ? st->samples : 256) : 10;
    int fd = dial(srv, st->timeoutSeconds, s->ip, sizeof s->ip);
    if (fd < 0) {
        report(env, s, NULL, err_new(ERR_LATENCY_TCP, -fd, strerror(-fd)));
        return;
    }
    interface_name(s->ip, s->ifname, sizeof s->ifname);
    agg_t *agg = calloc(1, sizeof *agg);
    reading_t r = { STAGE_LATENCY, MEASURE_CLIENT, 0, 0, 0, 0, 0, 0, 0, 1, srv, agg, NULL };
    jlong t0 = now_us();
    s->npings = 0;
    for (int i = 0; i < n && !s->cancelled; i++) {
        double rtt = ping(fd, i);
        if (rtt < 0) {
            close(fd);
            report(env, s, NULL, err_new(ERR_LATENCY_TCP, errno, "no answer to ping"));
            return;
        }
        s->pings[s->npings++] = rtt;
        double latency = aggregate(s->pings, s->npings, st->method, agg);
        r.latency = (jlong)(latency * 1000);
        r.jitter = (jlong)(agg->jitter * 1000);
        r.elapsed = now_us() - t0;
        r.percent = i + 1 < n ? (i + 1) / (double)n : 0.99;
        report(env, s, &r, NULL);
    }
    close(fd);
    agg->sendTime = t0;
    agg->aggregationTime = now_us();
    r.percent = 1;
    report(env, s, &r, NULL);
}

static void *transfer_worker(void *arg)
{
    worker_t *w = arg;
    static char block[65536];
    char line[64];
    const jlong chunk = 4 << 20;
    int upload = w->stage.type == STAGE_UPLOAD;
    while (!*w->stop) {
        int len = snprintf(line, sizeof line, "%s %lld\n", upload ? "UPLOAD" : "DOWNLOAD", (long long)chunk);
        if (write_all(w->fd, line, len) < 0) break;
        jlong left = chunk;
        while (left > 0 && !*w->stop) {
            size_t n = left < (jlong)sizeof block ? (size_t)left : sizeof block;
            ssize_t k = upload ? send(w->fd, block, n, MSG_NOSIGNAL) : recv(w->fd, block, n, 0);
            if (k <= 0) { left = -1; break; }
            left -= k;
            pthread_mutex_lock(w->mu);
            *w->total += k;
            pthread_mutex_unlock(w->mu);
        }
        if (left != 0 || (upload && read_line(w->fd, line, sizeof line) < 0)) break;
    }
    return NULL;
}

static void run_transfer(JNIEnv *env, suite_t *s, const stage_t *st, server_t *srv)
{
    int upload = st->type == STAGE_UPLOAD;
    int threads = st->threads > 0 ? (st->threads < 16 ? st->threads : 16) : 4;
    jlong duration = (jlong)(st->maxSeconds > 0 ? st->maxSeconds : 15) * 1000000;
    volatile int stop = 0;
    jlong total = 0;
    pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
    worker_t w[16];
    pthread_t th[16];
    int started = 0, lastErr = 0;
    for (int i = 0; i < threads; i++) {
        int fd = dial(srv, 10, s->ip, sizeof s->ip);
        if (fd < 0) { lastErr = -fd; continue; }
        w[started] = (worker_t){ s, *st, fd, &stop, &total, &mu };
        pthread_create(&th[started], NULL, transfer_worker, &w[started]);
        started++;
    }
    int type = upload ? ERR_UPLOAD : ERR_DOWNLOAD;
    if (!started) {
        report(env, s, NULL, err_new(type, lastErr, strerror(lastErr)));
        return;
    }
    interface_name(s->ip, s->ifname, sizeof s->ifname);
    samples_t *samples = calloc(1, sizeof *samples);
    reading_t r = { st->type, st->method, threads - started, 0, 0, 0, 0, 0, 0, started, srv, NULL, samples };
    jlong t0 = now_us(), bytes = 0, elapsed = 0;
    while (!s->cancelled) {
        usleep(100000);
        elapsed = now_us() - t0;
        pthread_mutex_lock(&mu);
        bytes = total;
        pthread_mutex_unlock(&mu);
        if (elapsed >= duration) break;
        if (samples->n == samples->cap) {
            samples->cap = samples->cap ? samples->cap * 2 : 64;
            samples->v = realloc(samples->v, samples->cap * sizeof(sample_t));
        }
        samples->v[samples->n++] = (sample_t){ elapsed, bytes };
        r.bytes = bytes;
        r.elapsed = elapsed;
        r.bandwidth = bytes * 1000000 / elapsed;
        r.percent = (double)elapsed / duration;
        report(env, s, &r, NULL);
    }
    stop = 1;
    for (int i = 0; i < started; i++) shutdown(w[i].fd, SHUT_RDWR);
    for (int i = 0; i < started; i++) { pthread_join(th[i], NULL); close(w[i].fd); }
    if (bytes == 0) {
        report(env, s, NULL, err_new(type, 0, "no bytes transferred"));
        return;
    }
    s->bytes[upload] = bytes;
    s->elapsed[upload] = elapsed;
    r.bytes = bytes;
    r.elapsed = elapsed;
    r.bandwidth = bytes * 1000000 / elapsed;
    r.percent = 1;
    report(env, s, &r, NULL);
}

static void *run_stage(void *arg)
{
    suite_t *s = arg;
    JNIEnv *env = attach();
    const stage_t *st = &s->cfg.stages[s->current];
    server_t *srv = s->cfg.servers.n ? &s->cfg.servers.v[0] : NULL;
    if (!srv)
        report(env, s, NULL, err_new(ERR_CONNECTION, 0, "no server to test"));
    else if (st->type == STAGE_LATENCY)
        run_latency(env, s, st, srv);
    else
        run_transfer(env, s, st, srv);
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

/* ---------------------------------------------------------------- server selection */

typedef struct { server_t server; double latency, jitter; int success; err_t *error; } pingdetails_t;
typedef struct { int n; pingdetails_t *v; } pingvec_t;
typedef struct { servers_t selected; pingvec_t details; jlong elapsed; } selresult_t;
typedef struct { cfg_t *cfg; selresult_t result; } selection_t;

static int cmp_latency(const void *a, const void *b)
{
    const pingdetails_t *x = a, *y = b;
    if (x->success != y->success) return y->success - x->success;
    return cmp_double(&x->latency, &y->latency);
}

static void select_servers(selection_t *sel)
{
    cfg_t *c = sel->cfg;
    int pings = c->sel.pingCount > 0 ? (c->sel.pingCount < 20 ? c->sel.pingCount : 20) : 3;
    jlong t0 = now_us();
    selresult_t *res = &sel->result;
    res->details.n = c->servers.n;
    res->details.v = calloc(c->servers.n + 1, sizeof(pingdetails_t));
    for (int i = 0; i < c->servers.n; i++) {
        pingdetails_t *d = &res->details.v[i];
        server_copy(&d->server, &c->servers.v[i]);
        int fd = dial(&d->server, 3, NULL, 0);
        if (fd < 0) {
            d->error = err_new(ERR_CONNECTION, -fd, strerror(-fd));
            continue;
        }
        double rtt[20];
        int n = 0;
        while (n < pings && (rtt[n] = ping(fd, n)) >= 0) n++;
        close(fd);
        if (n < pings) {
            d->error = err_new(ERR_LATENCY_TCP, 0, "no answer to ping");
            continue;
        }
        agg_t a;
        d->latency = aggregate(rtt, n, c->sel.method, &a);
        d->jitter = a.jitter;
        d->success = 1;
        d->error = err_new(0, 0, "");
    }
    pingdetails_t *sorted = malloc((res->details.n + 1) * sizeof(pingdetails_t));
    memcpy(sorted, res->details.v, res->details.n * sizeof(pingdetails_t));
    qsort(sorted, res->details.n, sizeof(pingdetails_t), cmp_latency);
    int want = c->sel.serverCount > 0 ? c->sel.serverCount : 1;
    for (int i = 0; i < res->details.n && i < want && sorted[i].success; i++)
        servers_add(&res->selected, &sorted[i].server);
    free(sorted);
    res->elapsed = now_us() - t0;
}

/* ---------------------------------------------------------------- traceroute */

typedef struct { char ip[64]; jlong timeMicros; int mtu, rttl, state; err_t *error; } tracehost_t;
typedef struct { int n; tracehost_t v[8]; } tracehosts_t;
typedef struct { jlong ttl; tracehosts_t hosts; } tracehop_t;
typedef struct {
    char host[256];
    int maxHops, queries;
    listener_t *volatile listener;
    volatile int cancelled;
    jlong t0, elapsed;
} traceroute_t;

/* Sends one UDP probe with the given TTL and reads the ICMP answer from the error queue. */
static void probe(const struct sockaddr_in *dst, int ttl, tracehost_t *h)
{
    int fd = socket(AF_INET, SOCK_DGRAM, 0), on = 1;
    h->state = HOST_ERROR;
    h->rttl = ttl;
    if (fd < 0) { h->error = err_new(ERR_TRACEROUTE, errno, strerror(errno)); return; }
    setsockopt(fd, IPPROTO_IP, IP_RECVERR, &on, sizeof on);
    setsockopt(fd, IPPROTO_IP, IP_TTL, &ttl, sizeof ttl);
    struct sockaddr_in to = *dst;
    to.sin_port = htons(33434 + ttl);
    jlong t0 = now_us();
    sendto(fd, "", 1, 0, (struct sockaddr *)&to, sizeof to);
    struct pollfd p = { fd, POLLERR, 0 };
    if (poll(&p, 1, 1000) <= 0) {
        h->state = HOST_TIMEOUT;
        h->timeMicros = now_us() - t0;
        h->error = err_new(ERR_TRACEROUTE, ETIMEDOUT, "timeout");
        close(fd);
        return;
    }
    h->timeMicros = now_us() - t0;
    char data[64], control[512];
    struct iovec iov = { data, sizeof data };
    struct msghdr msg = { 0 };
    msg.msg_iov = &iov; msg.msg_iovlen = 1; msg.msg_control = control; msg.msg_controllen = sizeof control;
    if (recvmsg(fd, &msg, MSG_ERRQUEUE) >= 0) {
        for (struct cmsghdr *c = CMSG_FIRSTHDR(&msg); c; c = CMSG_NXTHDR(&msg, c)) {
            if (c->cmsg_level != IPPROTO_IP || c->cmsg_type != IP_RECVERR) continue;
            struct sock_extended_err *e = (struct sock_extended_err *)CMSG_DATA(c);
            struct sockaddr_in *from = (struct sockaddr_in *)SO_EE_OFFENDER(e);
            inet_ntop(AF_INET, &from->sin_addr, h->ip, sizeof h->ip);
            if (e->ee_type == ICMP_TIME_EXCEEDED) h->state = HOST_TTL_EXCEEDED;
            else if (e->ee_type == ICMP_DEST_UNREACH) {
                switch (e->ee_code) {
                case ICMP_PORT_UNREACH: h->state = HOST_SUCCESS; break;
                case ICMP_NET_UNREACH: h->state = HOST_UNREACH_NET; break;
                case ICMP_HOST_UNREACH: h->state = HOST_UNREACH_HOST; break;
                case ICMP_FRAG_NEEDED: h->state = HOST_MTU; h->mtu = e->ee_info; break;
                default: h->state = HOST_UNREACH;
                }
            }
        }
    }
    h->error = err_new(h->state == HOST_SUCCESS || h->state == HOST_TTL_EXCEEDED ? 0 : ERR_TRACEROUTE, 0, "");
    close(fd);
}

static jobject trace_listener(JNIEnv *env, traceroute_t *t)
{
    listener_t *l = t->listener;
    return l && !t->cancelled ? (*env)->NewLocalRef(env, l->self) : NULL;
}

static void *run_traceroute(void *arg)
{
    traceroute_t *t = arg;
    JNIEnv *env = attach();
    struct addrinfo hints = {0}, *res;
    hints.ai_family = AF_INET;
    hints.ai_socktype = SOCK_DGRAM;
    jobject self;
    if (getaddrinfo(t->host, NULL, &hints, &res) != 0) {
        if ((self = trace_listener(env, t))) {
            jobject je = (*env)->NewObject(env, cError, newError, JP(err_new(ERR_ADDRESS_LOOKUP, 0, "cannot resolve host")), JNI_FALSE);
            (*env)->CallVoidMethod(env, self, onTraceError, now_us() - t->t0, je);
            check(env);
        }
        (*jvm)->DetachCurrentThread(jvm);
        return NULL;
    }
    struct sockaddr_in dst = *(struct sockaddr_in *)res->ai_addr;
    freeaddrinfo(res);
    char ip[64];
    inet_ntop(AF_INET, &dst.sin_addr, ip, sizeof ip);
    if ((self = trace_listener(env, t))) {
        (*env)->CallVoidMethod(env, self, onTraceBegin, str(env, t->host), str(env, ip));
        check(env);
        (*env)->DeleteLocalRef(env, self);
    }
    int reached = 0;
    for (int ttl = 1; ttl <= t->maxHops && !reached && !t->cancelled; ttl++) {
        tracehop_t *hop = calloc(1, sizeof *hop);
        hop->ttl = ttl;
        for (int q = 0; q < t->queries && q < 8 && !t->cancelled; q++) {
            tracehost_t *h = &hop->hosts.v[hop->hosts.n++];
            probe(&dst, ttl, h);
            reached |= h->state != HOST_TTL_EXCEEDED && h->state != HOST_TIMEOUT;
        }
        if ((self = trace_listener(env, t))) {
            jobject jh = (*env)->NewObject(env, cTraceHop, newTraceHop, JP(hop), JNI_FALSE);
            (*env)->CallVoidMethod(env, self, onTraceHop, jh);
            check(env);
            (*env)->DeleteLocalRef(env, jh);
            (*env)->DeleteLocalRef(env, self);
        }
    }
    t->elapsed = now_us() - t->t0;
    if ((self = trace_listener(env, t))) {
        (*env)->CallVoidMethod(env, self, onTraceComplete, t->elapsed);
        check(env);
    }
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

/* ---------------------------------------------------------------- throughput calculator (V2) */

typedef struct { jlong maxBytes, t0, bytes, elapsed; int maxSeconds, threads, finished; } tcalc_t;

static double tcalc_progress(tcalc_t *c)
{
    jlong el = c->finished ? c->elapsed : (c->t0 ? now_us() - c->t0 : 0);
    double p = c->maxSeconds > 0 ? el / (c->maxSeconds * 1e6) : 0;
    if (c->maxBytes > 0 && (double)c->bytes / c->maxBytes > p) p = (double)c->bytes / c->maxBytes;
    return p < 1 ? p : 1;
}

/* ---------------------------------------------------------------- JNI functions */

#define E JNIEnv *env
#define C jclass cls
#define O jobject

/* listeners (directors) */
static jlong new_listener(E, C) { return JP(calloc(1, sizeof(listener_t))); }
static jlong new_smoothing(E, C, jlong inner, O innerObj)
{
    listener_t *l = calloc(1, sizeof *l);
    l->smoothing = 1;
    l->inner = PTR(inner);
    return JP(l);
}
static jlong new_smoothing_window(E, C, jlong inner, O innerObj, jlong window) { return new_smoothing(env, cls, inner, innerObj); }
static jlong new_smoothing_coef(E, C, jlong inner, O innerObj, jlong window, jdouble coef) { return new_smoothing(env, cls, inner, innerObj); }
static void director_connect(E, C, O self, jlong p, jboolean own, jboolean weak)
{
    listener_t *l = PTR(p);
    l->self = weak ? (*env)->NewWeakGlobalRef(env, self) : (*env)->NewGlobalRef(env, self);
}
/* Released by Java: the native side keeps the object alive from now on. */
static void change_ownership(E, C, O self, jlong p, jboolean javaOwns)
{
    listener_t *l = PTR(p);
    jobject old = l->self;
    l->self = javaOwns ? (*env)->NewWeakGlobalRef(env, self) : (*env)->NewGlobalRef(env, self);
    if (old && (*env)->GetObjectRefType(env, old) == JNIWeakGlobalRefType) (*env)->DeleteWeakGlobalRef(env, old);
    else if (old) (*env)->DeleteGlobalRef(env, old);
}

/* configuration */
static jlong new_suite_config(E, C) { return JP(calloc(1, sizeof(cfg_t))); }
static void config_set_uuid(E, C, jlong p, O o, jstring uuid)
{
    char *u = jdup(env, uuid);
    snprintf(((cfg_t *)PTR(p))->uuid, 64, "%s", u);
    free(u);
}
static void config_set_servers(E, C, jlong p, O o, jlong v, O vo) { servers_assign(&((cfg_t *)PTR(p))->servers, PTR(v)); }
static void config_add_stage(E, C, jlong p, O o, jlong st, O sto)
{
    cfg_t *c = PTR(p);
    if (st && c->nstages < 8) c->stages[c->nstages++] = *(stage_t *)PTR(st);
}
static void config_set_selection(E, C, jlong p, O o, jlong sel, O selo) { if (sel) ((cfg_t *)PTR(p))->sel = *(selcfg_t *)PTR(sel); }
/* Latency(method, samples, timeout seconds), in the order LatencyStageConfig passes them. */
static jlong new_latency(E, C, jint method, jlong samples, jshort timeoutSeconds)
{
    stage_t *s = calloc(1, sizeof *s);
    *s = (stage_t){ STAGE_LATENCY, 1, 0, 0, (int)samples, timeoutSeconds, method };
    return JP(s);
}
/* StageConfig in the order sharedsuite.StageConfig.mapInternal passes it: type, network timeout,
 * max duration, bytes per connection, max bytes, packet size, thread count, 0, packet loss delay,
 * throughput stats, update frequency, send and receive buffer sizes. */
static jlong new_stage(E, C, jint type, jshort timeout, jint maxSeconds, jlong connBytes, jlong maxBytes,
                       jlong packetSize, jshort threads, jlong zero, jlong lossDelay, jboolean stats,
                       jlong frequency, jint sndBuf, jint rcvBuf)
{
    stage_t *s = calloc(1, sizeof *s);
    *s = (stage_t){ type, threads, maxSeconds, 0, 0, timeout, MEASURE_CLIENT };
    return JP(s);
}
static void stage_set_min(E, C, jlong p, O o, jint v) { ((stage_t *)PTR(p))->minSeconds = v; }
static void stage_set_method(E, C, jlong p, O o, jint v) { ((stage_t *)PTR(p))->method = v; }

static jlong new_server(E, C, jstring url, jstring host, jint port)
{
    server_t *s = calloc(1, sizeof *s);
    s->url = jdup(env, url); s->host = jdup(env, host); s->port = port;
    s->name = copy(""); s->sponsor = copy("");
    return JP(s);
}
#define SERVER(p) ((server_t *)PTR(p))
static void server_set_noaaaa(E, C, jlong p, O o, jboolean v) { SERVER(p)->disableAAAA = v; }
static void server_set_mode(E, C, jlong p, O o, jint v) { SERVER(p)->mode = v; }
static void server_set_id(E, C, jlong p, O o, jint v) { SERVER(p)->id = v; }
static void server_set_sponsor(E, C, jlong p, O o, jstring v) { free(SERVER(p)->sponsor); SERVER(p)->sponsor = jdup(env, v); }
static void server_set_name(E, C, jlong p, O o, jstring v) { free(SERVER(p)->name); SERVER(p)->name = jdup(env, v); }
static jstring server_host(E, C, jlong p, O o) { return p ? str(env, SERVER(p)->host) : NULL; }
static jstring server_url(E, C, jlong p, O o) { return p ? str(env, SERVER(p)->url) : NULL; }
static jstring server_name(E, C, jlong p, O o) { return p ? str(env, SERVER(p)->name) : NULL; }
static jstring server_sponsor(E, C, jlong p, O o) { return p ? str(env, SERVER(p)->sponsor) : NULL; }
static jint server_id(E, C, jlong p, O o) { return p ? SERVER(p)->id : 0; }
static jint server_port(E, C, jlong p, O o) { return p ? SERVER(p)->port : 0; }
static jint server_mode(E, C, jlong p, O o) { return p ? SERVER(p)->mode : 0; }
static jboolean server_noaaaa(E, C, jlong p, O o) { return p ? SERVER(p)->disableAAAA : 0; }

static jlong new_servers(E, C) { return JP(calloc(1, sizeof(servers_t))); }
static void servers_do_add(E, C, jlong p, O o, jlong s, O so) { servers_add(PTR(p), PTR(s)); }
static jint servers_size(E, C, jlong p, O o) { return p ? ((servers_t *)PTR(p))->n : 0; }
static jlong servers_get(E, C, jlong p, O o, jint i) { return JP(&((servers_t *)PTR(p))->v[i]); }
static void delete_servers(E, C, jlong p)
{
    servers_t *v = PTR(p);
    for (int i = 0; i < v->n; i++) {
        free(v->v[i].url); free(v->v[i].host); free(v->v[i].name); free(v->v[i].sponsor);
    }
    free(v->v);
    free(v);
}

/* suite */
static jlong suite_create(E, C, jlong config, O co, jlong a, O ao, jlong b, O bo, jlong c, O cobj, jlong d, O dobj)
{
    suite_t *s = calloc(1, sizeof *s);
    cfg_t *src = PTR(config);
    s->cfg = *src;
    s->cfg.servers = (servers_t){ 0 };
    servers_assign(&s->cfg.servers, &src->servers);
    s->current = -1;
    return JP(s);
}
static jlong suite_create_http(E, C, jlong config, O co, jlong a, O ao, jlong b, O bo, jlong c, O cobj, jlong d, O dobj, jlong h, O ho)
{
    return suite_create(env, cls, config, co, a, ao, b, bo, c, cobj, d, dobj);
}
#define SUITE(p) ((suite_t *)PTR(p))
static void suite_set_listener(E, C, jlong p, O o, jlong l, O lo) { SUITE(p)->listener = PTR(l); }
static jlong suite_get_listener(E, C, jlong p, O o) { return JP(SUITE(p)->listener); }
static jint suite_stage_type(E, C, jlong p, O o)
{
    suite_t *s = SUITE(p);
    return s->current < 0 ? STAGE_NONE : s->cfg.stages[s->current].type;
}
static void suite_start_next(E, C, jlong p, O o)
{
    suite_t *s = SUITE(p);
    if (s->cancelled || s->current + 1 >= s->cfg.nstages) return;
    s->current++;
    pthread_t t;
    pthread_create(&t, NULL, run_stage, s);
    pthread_detach(t);
}
static void suite_cancel(E, C, jlong p, O o) { SUITE(p)->cancelled = 1; }
static jlong suite_interface(E, C, jlong p, O o)
{
    ifinfo_t *i = calloc(1, sizeof *i);
    i->ip = copy(SUITE(p)->ip);
    i->name = copy(SUITE(p)->ifname);
    return JP(i);
}
static jstring suite_stats(E, C, jlong p, O o)
{
    suite_t *s = SUITE(p);
    char buf[8192];
    int n = snprintf(buf, sizeof buf, "{\"uuid\":\"%s\",\"latency\":{\"pings\":[", s->cfg.uuid);
    for (int i = 0; i < s->npings && n < (int)sizeof buf - 400; i++)
        n += snprintf(buf + n, sizeof buf - n, "%s%.3f", i ? "," : "", s->pings[i]);
    snprintf(buf + n, sizeof buf - n,
             "]},\"download\":{\"bytes\":%lld,\"elapsedMicros\":%lld},\"upload\":{\"bytes\":%lld,\"elapsedMicros\":%lld},"
             "\"interface\":{\"ip\":\"%s\",\"name\":\"%s\"}}",
             (long long)s->bytes[0], (long long)s->elapsed[0], (long long)s->bytes[1], (long long)s->elapsed[1],
             s->ip, s->ifname);
    return str(env, buf);
}
static jstring interface_ip(E, C, jlong p, O o) { return p ? str(env, ((ifinfo_t *)PTR(p))->ip) : NULL; }
static jstring interface_name_get(E, C, jlong p, O o) { return p ? str(env, ((ifinfo_t *)PTR(p))->name) : NULL; }

/* readings */
#define READING(p) ((reading_t *)PTR(p))
static jdouble reading_percent(E, C, jlong p, O o) { return READING(p)->percent; }
static jlong reading_bandwidth(E, C, jlong p, O o) { return READING(p)->bandwidth; }
static jlong reading_bytes(E, C, jlong p, O o) { return READING(p)->bytes; }
static jlong reading_elapsed(E, C, jlong p, O o) { return READING(p)->elapsed; }
static jlong reading_latency(E, C, jlong p, O o) { return READING(p)->latency; }
static jlong reading_jitter(E, C, jlong p, O o) { return READING(p)->jitter; }
static jint reading_failed(E, C, jlong p, O o) { return READING(p)->failed; }
static jlong reading_connections(E, C, jlong p, O o) { return READING(p)->connections; }
static jint reading_method(E, C, jlong p, O o) { return READING(p)->method; }
static jint reading_stage(E, C, jlong p, O o) { return READING(p)->stage; }
static jlong reading_samples(E, C, jlong p, O o) { return JP(READING(p)->samples); }
/* Readings of transfer stages carry no latency details: they answer with an invalid aggregate. */
static agg_t no_details;
static jlong reading_details(E, C, jlong p, O o) { return JP(READING(p)->agg ? READING(p)->agg : &no_details); }
/* The dynamic stop reading is the reading itself: the stages run to their full duration. */
static jlong reading_dynamic(E, C, jlong p, O o) { return p; }
static jboolean dynamic_stopped(E, C, jlong p, O o) { return 0; }
static jlong reading_servers(E, C, jlong p, O o)
{
    servers_t *v = calloc(1, sizeof *v);
    if (READING(p)->server) servers_add(v, READING(p)->server);
    return JP(v);
}
static void delete_reading(E, C, jlong p) { free(PTR(p)); }
static jlong samples_size(E, C, jlong p, O o) { return p ? ((samples_t *)PTR(p))->n : 0; }
static jlong samples_get(E, C, jlong p, O o, jint i) { return JP(&((samples_t *)PTR(p))->v[i]); }
static jlong sample_elapsed(E, C, jlong p, O o) { return ((sample_t *)PTR(p))->elapsed; }
static jlong sample_received(E, C, jlong p, O o) { return ((sample_t *)PTR(p))->received; }
#define AGG(p) ((agg_t *)PTR(p))
static jlong agg_count(E, C, jlong p, O o) { return AGG(p)->count; }
static jlong agg_send(E, C, jlong p, O o) { return AGG(p)->sendTime; }
static jlong agg_time(E, C, jlong p, O o) { return AGG(p)->aggregationTime; }
static jdouble agg_iqm(E, C, jlong p, O o) { return AGG(p)->iqm; }
static jdouble agg_mean(E, C, jlong p, O o) { return AGG(p)->mean; }
static jdouble agg_median(E, C, jlong p, O o) { return AGG(p)->median; }
static jdouble agg_min(E, C, jlong p, O o) { return AGG(p)->min; }
static jdouble agg_max(E, C, jlong p, O o) { return AGG(p)->max; }
static jdouble agg_jitter(E, C, jlong p, O o) { return AGG(p)->jitter; }
static jboolean agg_valid(E, C, jlong p, O o) { return AGG(p)->valid; }
static jint error_code(E, C, jlong p, O o) { return p ? ((err_t *)PTR(p))->code : 0; }
static jstring error_description(E, C, jlong p, O o) { return p ? str(env, ((err_t *)PTR(p))->desc) : NULL; }

/* server selection */
static jlong new_session(E, C, jlong factory, O fo) { return JP(calloc(1, sizeof(cfg_t))); }
static void session_set_servers(E, C, jlong p, O o, jlong v, O vo) { servers_assign(&((cfg_t *)PTR(p))->servers, PTR(v)); }
static jlong session_suite(E, C, jlong p, O o) { return p; }
static jlong new_selcfg(E, C) { return JP(calloc(1, sizeof(selcfg_t))); }
static void selcfg_count(E, C, jlong p, O o, jshort v) { ((selcfg_t *)PTR(p))->serverCount = v; }
static void selcfg_concurrency(E, C, jlong p, O o, jshort v) { ((selcfg_t *)PTR(p))->concurrency = v; }
static void selcfg_method(E, C, jlong p, O o, jint v) { ((selcfg_t *)PTR(p))->method = v; }
static void selcfg_pings(E, C, jlong p, O o, jshort v) { ((selcfg_t *)PTR(p))->pingCount = v; }
static jlong new_selection(E, C, jlong session, O so)
{
    selection_t *s = calloc(1, sizeof *s);
    s->cfg = PTR(session);
    return JP(s);
}
static void selection_run(E, C, jlong p, O o) { select_servers(PTR(p)); }
static jlong selection_results(E, C, jlong p, O o) { return JP(&((selection_t *)PTR(p))->result); }
static jlong result_selected(E, C, jlong p, O o) { return JP(&((selresult_t *)PTR(p))->selected); }
static jlong result_details(E, C, jlong p, O o) { return JP(&((selresult_t *)PTR(p))->details); }
static jstring result_json(E, C, jlong p, O o)
{
    selresult_t *r = PTR(p);
    size_t cap = 256 + r->details.n * 160;
    char *buf = malloc(cap);
    int n = snprintf(buf, cap, "{\"elapsedMicros\":%lld,\"selected\":[", (long long)r->elapsed);
    for (int i = 0; i < r->selected.n; i++) n += snprintf(buf + n, cap - n, "%s%d", i ? "," : "", r->selected.v[i].id);
    n += snprintf(buf + n, cap - n, "],\"servers\":[");
    for (int i = 0; i < r->details.n; i++) {
        pingdetails_t *d = &r->details.v[i];
        n += snprintf(buf + n, cap - n, "%s{\"id\":%d,\"latency\":%.3f,\"jitter\":%.3f,\"success\":%s}",
                      i ? "," : "", d->server.id, d->latency, d->jitter, d->success ? "true" : "false");
    }
    snprintf(buf + n, cap - n, "]}");
    jstring s = str(env, buf);
    free(buf);
    return s;
}
static jint details_size(E, C, jlong p, O o) { return p ? ((pingvec_t *)PTR(p))->n : 0; }
static jlong details_get(E, C, jlong p, O o, jint i) { return JP(&((pingvec_t *)PTR(p))->v[i]); }
#define DETAILS(p) ((pingdetails_t *)PTR(p))
static jlong details_server(E, C, jlong p, O o) { return JP(&DETAILS(p)->server); }
static jdouble details_latency(E, C, jlong p, O o) { return DETAILS(p)->latency; }
static jdouble details_jitter(E, C, jlong p, O o) { return DETAILS(p)->jitter; }
static jlong details_error(E, C, jlong p, O o) { return JP(DETAILS(p)->error); }
static jboolean details_success(E, C, jlong p, O o) { return DETAILS(p)->success; }

/* traceroute: create(host, max hops, queries per TTL, ...) in the order TraceRouteRunner passes them */
static jlong traceroute_create(E, C, jstring host, jint maxHops, jint queries, jlong a, O ao, jlong b, O bo, jlong c, O co)
{
    traceroute_t *t = calloc(1, sizeof *t);
    char *h = jdup(env, host);
    snprintf(t->host, sizeof t->host, "%s", h);
    free(h);
    t->maxHops = maxHops > 0 && maxHops < 30 ? maxHops : 30;
    t->queries = queries > 0 ? (queries < 8 ? queries : 8) : 3;
    return JP(t);
}
static void traceroute_set_listener(E, C, jlong p, O o, jlong l, O lo) { ((traceroute_t *)PTR(p))->listener = PTR(l); }
static void traceroute_begin(E, C, jlong p, O o)
{
    traceroute_t *t = PTR(p);
    t->t0 = now_us();
    pthread_t th;
    pthread_create(&th, NULL, run_traceroute, t);
    pthread_detach(th);
}
static void traceroute_cancel(E, C, jlong p, O o) { ((traceroute_t *)PTR(p))->cancelled = 1; }
static jlong traceroute_elapsed(E, C, jlong p, O o)
{
    traceroute_t *t = PTR(p);
    return t->elapsed ? t->elapsed : (t->t0 ? now_us() - t->t0 : 0);
}
static jlong hop_pings(E, C, jlong p, O o) { return JP(&((tracehop_t *)PTR(p))->hosts); }
static jlong hop_ttl(E, C, jlong p, O o) { return ((tracehop_t *)PTR(p))->ttl; }
static jint hosts_size(E, C, jlong p, O o) { return p ? ((tracehosts_t *)PTR(p))->n : 0; }
static jlong hosts_get(E, C, jlong p, O o, jint i) { return JP(&((tracehosts_t *)PTR(p))->v[i]); }
#define HOST(p) ((tracehost_t *)PTR(p))
static jstring host_ip(E, C, jlong p, O o) { return HOST(p)->ip[0] ? str(env, HOST(p)->ip) : NULL; }
static jlong host_time(E, C, jlong p, O o) { return HOST(p)->timeMicros; }
static jint host_mtu(E, C, jlong p, O o) { return HOST(p)->mtu; }
static jshort host_rttl(E, C, jlong p, O o) { return (jshort)HOST(p)->rttl; }
static jint host_state(E, C, jlong p, O o) { return HOST(p)->state; }
static jlong host_error(E, C, jlong p, O o) { return JP(HOST(p)->error); }
static jint last_state(E, C) { return HOST_LAST_STATE; }

/* throughput calculator, with the values SharedSuperSpeedComputation passes: total byte limit,
 * unused, max and min duration in seconds, thread count */
static jlong new_tcalc(E, C, jlong a, O ao, jlong b, O bo, jlong c, O co, jlong maxBytes, jlong unused,
                       jint maxSeconds, jint minSeconds, jshort threads)
{
    tcalc_t *t = calloc(1, sizeof *t);
    t->maxBytes = maxBytes;
    t->maxSeconds = maxSeconds;
    t->threads = threads;
    return JP(t);
}
#define TCALC(p) ((tcalc_t *)PTR(p))
static jlong tcalc_record(E, C, jlong p, O o, jlong bytes)
{
    tcalc_t *t = TCALC(p);
    if (!t->t0) t->t0 = now_us();
    return t->bytes += bytes;
}
static jdouble tcalc_get_progress(E, C, jlong p, O o) { return tcalc_progress(TCALC(p)); }
static jboolean tcalc_complete(E, C, jlong p, O o) { return TCALC(p)->finished || tcalc_progress(TCALC(p)) >= 1; }
static void tcalc_finalize(E, C, jlong p, O o)
{
    tcalc_t *t = TCALC(p);
    t->elapsed = t->t0 ? now_us() - t->t0 : 0;
    t->finished = 1;
}
static jlong tcalc_reading(E, C, jlong p, O o)
{
    tcalc_t *t = TCALC(p);
    reading_t *r = calloc(1, sizeof *r);
    jlong el = t->finished ? t->elapsed : (t->t0 ? now_us() - t->t0 : 0);
    r->method = MEASURE_CLIENT;
    r->bytes = t->bytes;
    r->elapsed = el;
    r->bandwidth = el > 0 ? t->bytes * 1000000 / el : 0;
    r->percent = t->finished ? 1 : tcalc_progress(t);
    r->connections = t->threads;
    return JP(r);
}

/* ---------------------------------------------------------------- binding */

static const struct { const char *name; void *fn; } natives[] = {
    { "new_IProgressListener", new_listener },
    { "IProgressListener_director_connect", director_connect },
    { "IProgressListener_change_ownership", change_ownership },
    { "new_SmoothingProgressListener__SWIG_0", new_smoothing_coef },
    { "new_SmoothingProgressListener__SWIG_1", new_smoothing_window },
    { "new_SmoothingProgressListener__SWIG_2", new_smoothing },
    { "new_ITraceListener", new_listener },
    { "ITraceListener_director_connect", director_connect },
    { "ITraceListener_change_ownership", change_ownership },
    { "Suite_create__SWIG_0", suite_create_http },
    { "Suite_create__SWIG_1", suite_create },
    { "Suite_setProgressListener", suite_set_listener },
    { "Suite_getProgressListener", suite_get_listener },
    { "Suite_getCurrentStageType", suite_stage_type },
    { "Suite_startNextStage", suite_start_next },
    { "Suite_cancelStage", suite_cancel },
    { "Suite_getInterfaceInfo", suite_interface },
    { "Suite_getSuiteStatsJson", suite_stats },
    { "ISocket_InterfaceInfo_ip_get", interface_ip },
    { "ISocket_InterfaceInfo_name_get", interface_name_get },
    { "new_SuiteConfig__SWIG_0", new_suite_config },
    { "SuiteConfig_setUuid", config_set_uuid },
    { "SuiteConfig_setServersUnderTest", config_set_servers },
    { "SuiteConfig_addStage", config_add_stage },
    { "SuiteConfig_setServerSelection", config_set_selection },
    { "new_Latency__SWIG_0", new_latency },
    { "new_StageConfig__SWIG_2", new_stage },
    { "StageConfig_minTestDuration_set", stage_set_min },
    { "StageConfig_primaryMeasureMethod_set", stage_set_method },
    { "new_Server__SWIG_1", new_server },
    { "Server_resolveEndpointDisableAAAA_set", server_set_noaaaa },
    { "Server_resolveEndpointMode_set", server_set_mode },
    { "Server_id_set", server_set_id },
    { "Server_sponsor_set", server_set_sponsor },
    { "Server_name_set", server_set_name },
    { "Server_host_get", server_host },
    { "Server_url_get", server_url },
    { "Server_name_get", server_name },
    { "Server_sponsor_get", server_sponsor },
    { "Server_id_get", server_id },
    { "Server_port_get", server_port },
    { "Server_resolveEndpointMode_get", server_mode },
    { "Server_resolveEndpointDisableAAAA_get", server_noaaaa },
    { "new_VectorServerConfig__SWIG_0", new_servers },
    { "VectorServerConfig_doAdd__SWIG_0", servers_do_add },
    { "VectorServerConfig_doSize", servers_size },
    { "VectorServerConfig_doGet", servers_get },
    { "delete_VectorServerConfig", delete_servers },
    { "Reading_percentage_get", reading_percent },
    { "Reading_bandwidth_get", reading_bandwidth },
    { "Reading_bandwidth_average_get", reading_bandwidth },
    { "Reading_bytes_get", reading_bytes },
    { "Reading_elapsed_get", reading_elapsed },
    { "Reading_latency_get", reading_latency },
    { "Reading_jitter_get", reading_jitter },
    { "Reading_numFailedConnections_get", reading_failed },
    { "Reading_numConnections_get", reading_connections },
    { "Reading_bandwidthMeasureMethod_get", reading_method },
    { "Reading_stageType_get", reading_stage },
    { "Reading_samples_get", reading_samples },
    { "Reading_latencyDetails_get", reading_details },
    { "Reading_dynamicStop_get", reading_dynamic },
    { "DynamicStopReading_bandwidthSuperSpeed_get", reading_bandwidth },
    { "DynamicStopReading_bandwidth_get", reading_bandwidth },
    { "DynamicStopReading_bytes_get", reading_bytes },
    { "DynamicStopReading_elapsed_get", reading_elapsed },
    { "DynamicStopReading_stopped_get", dynamic_stopped },
    { "Reading_getServerList", reading_servers },
    { "delete_Reading", delete_reading },
    { "DequeThroughputSample_size", samples_size },
    { "DequeThroughputSample_getitem", samples_get },
    { "Sample_elapsed_get", sample_elapsed },
    { "Sample_received_get", sample_received },
    { "AggregatedMeasurement_count_get", agg_count },
    { "AggregatedMeasurement_sendTime_get", agg_send },
    { "AggregatedMeasurement_aggregationTime_get", agg_time },
    { "AggregatedMeasurement_iqmRtt_get", agg_iqm },
    { "AggregatedMeasurement_meanRtt_get", agg_mean },
    { "AggregatedMeasurement_medianRtt_get", agg_median },
    { "AggregatedMeasurement_minRtt_get", agg_min },
    { "AggregatedMeasurement_maxRtt_get", agg_max },
    { "AggregatedMeasurement_jitter_get", agg_jitter },
    { "AggregatedMeasurement_valid_get", agg_valid },
    { "Error_code_get", error_code },
    { "Error_description_get", error_description },
    { "new_Session__SWIG_1", new_session },
    { "Session_setServers", session_set_servers },
    { "Session_suite_get", session_suite },
    { "new_ServerSelectionConfig__SWIG_1", new_selcfg },
    { "ServerSelectionConfig_serverCount_set", selcfg_count },
    { "ServerSelectionConfig_maxConcurrency_set", selcfg_concurrency },
    { "ServerSelectionConfig_latencyMethod_set", selcfg_method },
    { "ServerSelectionConfig_pingCount_set", selcfg_pings },
    { "new_ServerSelection__SWIG_1", new_selection },
    { "ServerSelection_run", selection_run },
    { "ServerSelection_getResults", selection_results },
    { "ServerSelectionResult_selectedServers_get", result_selected },
    { "ServerSelectionResult_pingDetails_get", result_details },
    { "ServerSelectionResult_toJsonString", result_json },
    { "VectorPingDetails_doSize", details_size },
    { "VectorPingDetails_doGet", details_get },
    { "PingDetails_server_get", details_server },
    { "PingDetails_latency_get", details_latency },
    { "PingDetails_jitter_get", details_jitter },
    { "PingDetails_error_get", details_error },
    { "PingDetails_success_get", details_success },
    { "TraceRoute_create", traceroute_create },
    { "TraceRoute_setListener", traceroute_set_listener },
    { "TraceRoute_begin", traceroute_begin },
    { "TraceRoute_cancel", traceroute_cancel },
    { "TraceRoute_getElapsedTimeMicros", traceroute_elapsed },
    { "TraceHop_pings_get", hop_pings },
    { "TraceHop_ttl_get", hop_ttl },
    { "VectorTraceHost_doSize", hosts_size },
    { "VectorTraceHost_doGet", hosts_get },
    { "TraceHost_ip_get", host_ip },
    { "TraceHost_timeMicros_get", host_time },
    { "TraceHost_mtu_get", host_mtu },
    { "TraceHost_rttl_get", host_rttl },
    { "TraceHost_state_get", host_state },
    { "TraceHost_error_get", host_error },
    { "TraceHostLastState_get", last_state },
    { "new_ThroughputCalculator__SWIG_5", new_tcalc },
    { "ThroughputCalculator_recordProgress", tcalc_record },
    { "ThroughputCalculator_getProgress", tcalc_get_progress },
    { "ThroughputCalculator_isComplete", tcalc_complete },
    { "ThroughputCalculator_finalizeResult", tcalc_finalize },
    { "ThroughputCalculator_getReading", tcalc_reading },
};

/* The generic answers for the natives no job reaches. */
static jlong answer_zero(E, C) { return 0; }
static jdouble answer_double(E, C) { return 0; }
static jfloat answer_float(E, C) { return 0; }
static jlong answer_same(E, C, jlong p) { return p; }

/* Appends the JNI descriptor of a java.lang.Class. */
static void descriptor(JNIEnv *env, jobject type, char *out, size_t len)
{
    static const char *prims[][2] = { {"int","I"}, {"long","J"}, {"boolean","Z"}, {"short","S"}, {"byte","B"},
                                      {"char","C"}, {"float","F"}, {"double","D"}, {"void","V"} };
    jclass cc = (*env)->FindClass(env, "java/lang/Class");
    jstring jn = (*env)->CallObjectMethod(env, type, (*env)->GetMethodID(env, cc, "getName", "()Ljava/lang/String;"));
    const char *n = (*env)->GetStringUTFChars(env, jn, NULL);
    size_t l = strlen(out);
    if ((*env)->CallBooleanMethod(env, type, (*env)->GetMethodID(env, cc, "isPrimitive", "()Z"))) {
        for (size_t i = 0; i < sizeof prims / sizeof prims[0]; i++)
            if (!strcmp(n, prims[i][0])) snprintf(out + l, len - l, "%s", prims[i][1]);
    } else {
        snprintf(out + l, len - l, n[0] == '[' ? "%s" : "L%s;", n);
        for (char *c = out + l; *c; c++) if (*c == '.') *c = '/';
    }
    (*env)->ReleaseStringUTFChars(env, jn, n);
    (*env)->DeleteLocalRef(env, jn);
    (*env)->DeleteLocalRef(env, cc);
}

static void bind_natives(JNIEnv *env, jclass jni)
{
    jclass cc = (*env)->FindClass(env, "java/lang/Class");
    jclass mc = (*env)->FindClass(env, "java/lang/reflect/Method");
    jmethodID getMethods = (*env)->GetMethodID(env, cc, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
    jmethodID getName = (*env)->GetMethodID(env, mc, "getName", "()Ljava/lang/String;");
    jmethodID getModifiers = (*env)->GetMethodID(env, mc, "getModifiers", "()I");
    jmethodID getParams = (*env)->GetMethodID(env, mc, "getParameterTypes", "()[Ljava/lang/Class;");
    jmethodID getReturn = (*env)->GetMethodID(env, mc, "getReturnType", "()Ljava/lang/Class;");
    jobjectArray methods = (*env)->CallObjectMethod(env, jni, getMethods);
    jsize count = (*env)->GetArrayLength(env, methods);
    for (jsize i = 0; i < count; i++) {
        jobject m = (*env)->GetObjectArrayElement(env, methods, i);
        if (!((*env)->CallIntMethod(env, m, getModifiers) & 0x100)) { (*env)->DeleteLocalRef(env, m); continue; }
        jstring jn = (*env)->CallObjectMethod(env, m, getName);
        const char *name = (*env)->GetStringUTFChars(env, jn, NULL);
        char sig[2048] = "(";
        jobjectArray params = (*env)->CallObjectMethod(env, m, getParams);
        for (jsize k = 0; k < (*env)->GetArrayLength(env, params); k++) {
            jobject p = (*env)->GetObjectArrayElement(env, params, k);
            descriptor(env, p, sig, sizeof sig);
            (*env)->DeleteLocalRef(env, p);
        }
        strcat(sig, ")");
        jobject ret = (*env)->CallObjectMethod(env, m, getReturn);
        descriptor(env, ret, sig, sizeof sig);
        char r = sig[strlen(sig) - 1];
        void *fn = r == 'D' ? (void *)answer_double : r == 'F' ? (void *)answer_float : (void *)answer_zero;
        size_t nl = strlen(name);
        if (nl > 6 && !strcmp(name + nl - 6, "Upcast")) fn = answer_same;
        for (size_t k = 0; k < sizeof natives / sizeof natives[0]; k++)
            if (!strcmp(natives[k].name, name)) fn = natives[k].fn;
        JNINativeMethod reg = { (char *)name, sig, fn };
        (*env)->RegisterNatives(env, jni, &reg, 1);
        check(env);
        (*env)->ReleaseStringUTFChars(env, jn, name);
        (*env)->DeleteLocalRef(env, jn);
        (*env)->DeleteLocalRef(env, params);
        (*env)->DeleteLocalRef(env, ret);
        (*env)->DeleteLocalRef(env, m);
    }
}

static jclass global_class(JNIEnv *env, const char *name)
{
    jclass c = (*env)->FindClass(env, name);
    if (!c) { check(env); return NULL; }
    jclass g = (*env)->NewGlobalRef(env, c);
    (*env)->DeleteLocalRef(env, c);
    return g;
}

/* Looks a class up through the loader of one already found, without initializing it (FindClass would). */
static jclass uninitialized_class(JNIEnv *env, jclass sibling, const char *name)
{
    jclass cc = (*env)->FindClass(env, "java/lang/Class");
    jmethodID forName = (*env)->GetStaticMethodID(env, cc, "forName",
                                                  "(Ljava/lang/String;ZLjava/lang/ClassLoader;)Ljava/lang/Class;");
    jobject loader = (*env)->CallObjectMethod(env, sibling,
                                              (*env)->GetMethodID(env, cc, "getClassLoader", "()Ljava/lang/ClassLoader;"));
    jstring jn = (*env)->NewStringUTF(env, name);
    jclass c = (*env)->CallStaticObjectMethod(env, cc, forName, jn, JNI_FALSE, loader);
    check(env);
    jclass g = c ? (*env)->NewGlobalRef(env, c) : NULL;
    (*env)->DeleteLocalRef(env, c);
    (*env)->DeleteLocalRef(env, jn);
    (*env)->DeleteLocalRef(env, loader);
    (*env)->DeleteLocalRef(env, cc);
    return g;
}

#define PKG "com/dranenor/sharedsuite/internal/"

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;
    jvm = vm;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    cSuite = global_class(env, PKG "Suite");
    /* libooklasuiteJNI's static initializer calls its native swig_module_init, so it is bound first. */
    jclass jni = cSuite ? uninitialized_class(env, cSuite, "com.dranenor.sharedsuite.internal.libooklasuiteJNI") : NULL;
    cReading = global_class(env, PKG "Reading");
    cError = global_class(env, PKG "Error");
    cTraceHop = global_class(env, PKG "TraceHop");
    cProgressListener = global_class(env, PKG "IProgressListener");
    cTraceListener = global_class(env, PKG "ITraceListener");
    if (!jni || !cSuite || !cReading || !cError || !cTraceHop || !cProgressListener || !cTraceListener)
        return JNI_VERSION_1_6;  /* the suite classes are not on this class path */
    newSuite = (*env)->GetMethodID(env, cSuite, "<init>", "(JZ)V");
    newReading = (*env)->GetMethodID(env, cReading, "<init>", "(JZ)V");
    newError = (*env)->GetMethodID(env, cError, "<init>", "(JZ)V");
    newTraceHop = (*env)->GetMethodID(env, cTraceHop, "<init>", "(JZ)V");
    onProgress = (*env)->GetMethodID(env, cProgressListener, "progress", "(L" PKG "Suite;L" PKG "Reading;)V");
    onComplete = (*env)->GetMethodID(env, cProgressListener, "complete", "(L" PKG "Suite;L" PKG "Reading;)V");
    onError = (*env)->GetMethodID(env, cProgressListener, "error", "(L" PKG "Suite;L" PKG "Error;)V");
    onTraceBegin = (*env)->GetMethodID(env, cTraceListener, "onBegin", "(Ljava/lang/String;Ljava/lang/String;)V");
    onTraceComplete = (*env)->GetMethodID(env, cTraceListener, "onComplete", "(J)V");
    onTraceError = (*env)->GetMethodID(env, cTraceListener, "onError", "(JL" PKG "Error;)V");
    onTraceHop = (*env)->GetMethodID(env, cTraceListener, "onTraceHopCreated", "(L" PKG "TraceHop;)V");
    check(env);
    bind_natives(env, jni);
    return JNI_VERSION_1_6;
}

/* ---------------------------------------------------------------- v3suite.JniCommandLoop */

/* The loop's thread waits in runNative until shutdownNative; it has no commands to run. */
typedef struct { pthread_mutex_t mu; pthread_cond_t cv; int down; } loop_t;

static loop_t *loop_of(JNIEnv *env, jobject self, int create)
{
    jclass c = (*env)->GetObjectClass(env, self);
    jmethodID get = (*env)->GetMethodID(env, c, "getNativeInstance", "()J");
    loop_t *l = get ? PTR((*env)->CallLongMethod(env, self, get)) : NULL;
    if (!l && create) {
        l = calloc(1, sizeof *l);
        pthread_mutex_init(&l->mu, NULL);
        pthread_cond_init(&l->cv, NULL);
        jmethodID set = (*env)->GetMethodID(env, c, "setNativeInstance", "(J)J");
        if (set) (*env)->CallLongMethod(env, self, set, JP(l));
    }
    check(env);
    return l;
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_v3suite_JniCommandLoop_initializeNative(JNIEnv *env, jobject self)
{
    loop_of(env, self, 1);
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_v3suite_JniCommandLoop_runNative(JNIEnv *env, jobject self)
{
    loop_t *l = loop_of(env, self, 1);
    pthread_mutex_lock(&l->mu);
    while (!l->down) pthread_cond_wait(&l->cv, &l->mu);
    pthread_mutex_unlock(&l->mu);
}

JNIEXPORT void JNICALL Java_com_dranenor_speedtest_v3suite_JniCommandLoop_shutdownNative(JNIEnv *env, jobject self)
{
    loop_t *l = loop_of(env, self, 0);
    if (!l) return;
    pthread_mutex_lock(&l->mu);
    l->down = 1;
    pthread_cond_broadcast(&l->cv);
    pthread_mutex_unlock(&l->mu);
}

/*
 * com.dranenor.speedtest.v3suite.SuiteStringUtil.transmogrify: the salt of the report uploads'
 * checksum (Salter hands it "version:deviceId"). The suite's own transform is not known here; this
 * one gives the same answer for the same text every time, which is all its callers rely on: the
 * characters in reverse order.
 */
JNIEXPORT jstring JNICALL Java_com_dranenor_speedtest_v3suite_SuiteStringUtil_transmogrify(JNIEnv *env, jclass cls, jstring value)
{
    if (!value) return NULL;
    jsize n = (*env)->GetStringLength(env, value);
    const jchar *in = (*env)->GetStringChars(env, value, NULL);
    if (!in) return NULL;
    jchar *out = malloc((n ? n : 1) * sizeof(jchar));
    if (!out) {
        (*env)->ReleaseStringChars(env, value, in);
        return NULL;
    }
    for (jsize i = 0; i < n; i++) out[i] = in[n - 1 - i];
    (*env)->ReleaseStringChars(env, value, in);
    jstring result = (*env)->NewString(env, out, n);
    free(out);
    return result;
}
