#!/usr/bin/env python3
"""Stands in for the portal the app talks to (api/v2, mobile/, portal/feedback, audio and images).

Serves the data files beside it (data/) and the app's bundled map and hunting data
(src/main/assets), in the same small area; pages news by cursor, answers searches by keyword,
records push tokens, subscriptions and feedback posts (GET /records, GET /portal/feedback show
them) and serves generated audio and placeholder images. Python standard library only.

    python3 stubs/portal/server.py [--port 8086]

The app reaches it through the setting BUNDLE_PORTAL_BASE_URL (app/config/AppUrls), by default
http://127.0.0.1:8086.
"""
import argparse
import io
import json
import os
import struct
import threading
import wave
import zlib
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.join(HERE, '..', '..', 'src', 'main', 'assets')
MAP_FILES = {'trackline': 'line', 'trackstartpoint': 'trackstartsite', 'site': 'trackstartsite',
             'trackheadtailpoint': 'trackheadtailpoint', 'asset': 'smallfeature', 'hut': 'smallfeature',
             'relicpoi': 'relicpoi'}
RECORDS = []
DATA_HOST = 'http://127.0.0.1:8086'  # the host the data files name, answered at this server's own address
LOCK = threading.Lock()


def load(*path):
    with open(os.path.join(*path), encoding='utf-8') as f:
        return json.load(f)


def feature_collection(types):
    features = []
    for name in sorted({MAP_FILES[t] for t in types if t in MAP_FILES}):
        for feature in load(ASSETS, 'map', 'map-%s-data.json' % name)['features']:
            kind = feature['properties'].get('featureType')
            if kind is None or kind in types or name in ('line', 'trackheadtailpoint', 'relicpoi'):
                features.append(feature)
    return {'type': 'FeatureCollection', 'features': features}


def hunting_features(since):
    data = load(ASSETS, 'hunting', 'hunting-areas-app-data.json')
    if since == data['meta']['lastChangeDate']:
        return None
    results = []
    for area in data['results']:
        props = dict(area['properties'])
        props['bbox'] = {k: props.pop(k) for k in ('boundsEast', 'boundsNorth', 'boundsWest', 'boundsSouth')}
        results.append({'type': area['type'], 'properties': props})
    return {'results': results, 'meta': data['meta']}


def detail_response(detail, base):
    links = {'web': '%s/feature/%s' % (base, detail['id']), 'self': '%s/api/v2/feature/%s' % (base, detail['id'])}
    return {'result': detail, 'meta': {'links': links}}


def news_page(query):
    items = load(HERE, 'data', 'news.json')['items']
    limit = int(query.get('limit', ['30'])[0])
    cursor = query.get('cursor', [None])[0]
    start = next((i + 1 for i, item in enumerate(items) if item['id'] == cursor), 0) if cursor else 0
    page = items[start:start + limit]
    last = page[-1]['id'] if page else cursor or ''
    return {'results': page, 'meta': {'totalResults': len(items), 'lastNewsId': last}}


def search(keywords):
    words = [w.lower() for w in keywords.split()]
    match = lambda text: bool(words) and all(w in (text or '').lower() for w in words)
    places = [p for p in load(HERE, 'data', 'places.json') if match(p['name'])]
    sites = [f['properties']['featureId'] for f in load(ASSETS, 'map', 'map-trackstartsite-data.json')['features']
             if match(f['properties'].get('name'))]
    return {'results': places, 'meta': {'features': sites}}


def wav_bytes():
    out = io.BytesIO()
    with wave.open(out, 'wb') as audio:
        audio.setnchannels(1)
        audio.setsampwidth(2)
        audio.setframerate(8000)
        audio.writeframes(b'\0\0' * 8000)
    return out.getvalue()


def png_bytes(size=16, rgb=(46, 93, 52)):
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    rows = b''.join(b'\0' + bytes(rgb) * size for _ in range(size))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


class Portal(BaseHTTPRequestHandler):
    def base(self):
        return 'http://%s' % self.headers.get('Host', '127.0.0.1:%d' % self.server.server_port)

    def send(self, status, body=None, kind='application/json'):
        data = b'' if body is None else body if isinstance(body, bytes) else json.dumps(body).replace(DATA_HOST, self.base()).encode()
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        path, query = url.path.rstrip('/'), parse_qs(url.query)
        details = load(HERE, 'data', 'feature-detail.json')
        news = load(HERE, 'data', 'news.json')
        if path == '/api/v2/feature-collection':
            return self.send(200, feature_collection(query.get('type', [])))
        if path.startswith('/api/v2/feature/'):
            key = path.rsplit('/', 1)[1]
            detail = details.get(key)
            return self.send(200, detail_response(detail, self.base())) if detail else self.send(404, {'error': 'unknown feature'})
        if path == '/api/v2/offlineregion':
            q = {k: float(v[0]) for k, v in query.items() if k != 'limit'}
            inside = [d for d in details.values() if q.get('sw_latitude', -90) <= d['latitude'] <= q.get('ne_latitude', 90)
                      and q.get('sw_longitude', -180) <= d['longitude'] <= q.get('ne_longitude', 180)]
            limit = int(query.get('limit', ['100'])[0])
            return self.send(200, {'results': [detail_response(d, self.base()) | d for d in inside[:limit]]})
        if path == '/api/v2/features/search':
            return self.send(200, search(query.get('keywords', [''])[0]))
        if path == '/api/v2/map-data-version':
            return self.send(200, load(HERE, 'data', 'map-data-version.json'))
        if path == '/api/v2/features':
            found = hunting_features(query.get('since', [None])[0])
            return self.send(200, found) if found else self.send(204)
        if path == '/api/v2/news':
            return self.send(200, news_page(query))
        if path == '/api/v2/news/css':
            css = news['css']
            return self.send(204) if query.get('since', [None])[0] == css['meta']['lastChangeDate'] else self.send(200, css)
        if path.startswith('/api/v2/news/'):
            item = next((i for i in news['items'] if i['id'] == path.rsplit('/', 1)[1]), None)
            return self.send(200, {'result': item}) if item else self.send(404, {'error': 'unknown news item'})
        if path.startswith('/mobile/') and path.endswith('/preferences'):
            return self.send(200, {'results': load(HERE, 'data', 'notification-preferences.json')[path.split('/')[-2]]})
        if path == '/portal/feedback':
            with LOCK:
                return self.send(200, [r for r in RECORDS if r['path'] == '/portal/feedback'])
        if path == '/records':
            with LOCK:
                return self.send(200, RECORDS)
        if path.startswith('/audio/'):
            return self.send(200, wav_bytes(), 'audio/wav')
        if path.startswith('/images/'):
            return self.send(200, png_bytes(), 'image/png')
        return self.send(404, {'error': 'not found'})

    def record(self):
        body = self.rfile.read(int(self.headers.get('Content-Length', 0) or 0))
        kind = self.headers.get('Content-Type', '')
        entry = {'method': self.command, 'path': urlparse(self.path).path.rstrip('/')}
        if kind.startswith('multipart/'):
            message = BytesParser(policy=HTTP).parsebytes(b'Content-Type: ' + kind.encode() + b'\r\n\r\n' + body)
            entry['fields'], entry['files'] = {}, []
            for part in message.iter_parts():
                name = part.get_param('name', header='content-disposition')
                data = part.get_payload(decode=True) or b''
                if part.get_filename():
                    entry['files'].append({'name': name, 'filename': part.get_filename(), 'size': len(data)})
                else:
                    entry['fields'][name] = data.decode('utf-8', 'replace')
        else:
            text = body.decode('utf-8', 'replace')
            try:
                entry['body'] = json.loads(text) if text else None
            except ValueError:
                entry['body'] = text
        with LOCK:
            RECORDS.append(entry)
        return self.send(200, {'result': 'ok'})

    do_POST = do_PUT = do_DELETE = record

    def log_message(self, fmt, *args):
        pass


def main():
    parser = argparse.ArgumentParser(description='Portal stand-in for the app')
    parser.add_argument('--port', type=int, default=8086)
    parser.add_argument('--host', default='127.0.0.1')
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Portal)
    print('portal stand-in on http://%s:%d' % (args.host, args.port), flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
