package com.dranenor.speedtest.consumermapssdk.prompt

// Tag interface used to demarcate all prompts from other types
interface ConsumerMapsPrompt
