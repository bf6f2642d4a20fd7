package com.melmerio.oneorder.gateways.network.response
