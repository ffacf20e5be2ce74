package com.dranenor.speedtest.videosdk.core
