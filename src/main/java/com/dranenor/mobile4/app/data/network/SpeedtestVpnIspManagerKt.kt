package com.dranenor.mobile4.app.data.network
