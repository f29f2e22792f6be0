package net.velbedor.pollpay.mapping
