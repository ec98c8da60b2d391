package eu.velrerio.capod.pods.core.apple.aap

import android.bluetooth.BluetoothSocket
import eu.velrerio.capod.common.DefaultTimeSource
import eu.velrerio.capod.common.bluetooth.l2cap.L2capSocketFactory
import eu.velrerio.capod.common.dagger.AndroidModule
import eu.velrerio.capod.common.debug.logging.Logging
import eu.velrerio.capod.common.debug.logging.asLog
import eu.velrerio.capod.common.debug.logging.logTag
import eu.velrerio.capod.pods.core.apple.aap.engine.EngineRuntimeState
import eu.velrerio.capod.pods.core.apple.aap.engine.EngineTimerAction
import eu.velrerio.capod.pods.core.apple.aap.engine.VerificationState
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapCommand
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$ConnectResponse`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$Disconnect`
import eu.velrerio.capod.pods.core.apple.aap.protocol.`AapPacket$Message`
import eu.velrerio.capod.pods.core.apple.aap.protocol.AapSetting
import eu.velrerio.capod.pods.core.apple.aap.protocol.decodeAapPacket
import eu.velrerio.capod.pods.core.apple.aap.protocol.encode
import eu.velrerio.capod.pods.core.apple.aap.protocol.encodeConnect
import eu.velrerio.capod.pods.core.apple.aap.protocol.settingType
import eu.velrerio.capod.pods.core.apple.aap.protocol.toSetting
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The AAP links to the devices, one per address, and what each device reported over its link.
 * Commands given before the handshake is answered wait and go out after it; a settings command
 * counts as confirmed once the device reports that setting, and is sent again, a bounded number of
 * times, while it is not.
 */
class AapConnectionManager @Inject constructor(
    private val socketFactory: L2capSocketFactory,
    private val appScope: CoroutineScope,
    private val timeSource: DefaultTimeSource,
) {
    private val connections = ConcurrentHashMap<String, suspend (AapCommand) -> Unit>()

    private val _states = MutableStateFlow<Map<String, AapPodState>>(emptyMap())

    /** What each linked device reported, by its address. */
    val states: StateFlow<Map<String, AapPodState>> = _states

    /** Opens the link to the device unless there is one. */
    fun connect(address: String) {
        val link = Link(address)
        if (connections.putIfAbsent(address, link::send) != null) return
        appScope.launch(Dispatchers.IO) { link.run() }
    }

    suspend fun send(address: String, command: AapCommand): Boolean {
        val connection = connections[address] ?: return false
        connection(command)
        return true
    }

    private inner class Link(private val address: String) {
        private val mutex = Mutex()
        private var socket: BluetoothSocket? = null
        private var runtime = EngineRuntimeState()
        private var state = AapPodState()
        private var verificationTimer: Job? = null
        private var allowOffTimer: Job? = null

        suspend fun run() {
            try {
                val opened = socketFactory.open(address)
                mutex.withLock {
                    socket = opened
                    write(encodeConnect())
                }
                val buffer = ByteArray(1024)
                while (true) {
                    val read = opened.inputStream.read(buffer)
                    if (read < 0) break
                    if (!onPacket(buffer.copyOf(read))) break
                }
            } catch (e: IOException) {
                if (Logging.hasReceivers) Logging.logInternal(Logging.Priority.WARN, TAG, "Link to $address ended: ${e.asLog()}")
            } finally {
                connections.remove(address)
                _states.update { it - address }
                verificationTimer?.cancel()
                allowOffTimer?.cancel()
                runCatching { socket?.close() }
            }
        }

        suspend fun send(command: AapCommand) = mutex.withLock {
            if (command is AapCommand.SetAncMode) publish(state.copy(pendingAncMode = command.mode))
            if (runtime.handshakeResponseReceived) {
                transmit(command, attempt = 1)
            } else {
                val outbound = runtime.outbound
                runtime = runtime.copy(outbound = outbound.copy(pendingCommands = outbound.pendingCommands + command))
            }
        }

        /** Handles one packet; false once the device ends the link. */
        private suspend fun onPacket(raw: ByteArray): Boolean = mutex.withLock {
            when (val packet = decodeAapPacket(raw)) {
                is `AapPacket$ConnectResponse` -> {
                    val pending = runtime.outbound.pendingCommands
                    runtime = runtime.copy(handshakeResponseReceived = true, outbound = runtime.outbound.copy(pendingCommands = emptyList()))
                    pending.forEach { transmit(it, attempt = 1) }
                }
                is `AapPacket$Message` -> packet.toSetting()?.let { onSetting(it) }
                is `AapPacket$Disconnect` -> return@withLock false
                else -> Unit
            }
            true
        }

        private suspend fun onSetting(setting: AapSetting) {
            val now = timeSource.now()
            if (setting is AapSetting.AncMode) {
                runtime = runtime.copy(anc = runtime.anc.copy(latestObservedAncMode = setting))
                publish(AndroidModule.applyAncSetting(state, AapSetting.AncMode::class, setting, now, true))
            } else {
                publish(state.withSetting(setting::class, setting).copy(lastSeen = now))
            }
            val verification = runtime.outbound.verification
            if (verification != null && verification.command.settingType == setting::class) {
                verificationTimer?.cancel()
                runtime = runtime.copy(outbound = runtime.outbound.copy(verification = null))
            }
            for (action in AndroidModule.planAllowOffInferenceTimer(state, runtime.anc)) {
                allowOffTimer?.cancel()
                if (action is EngineTimerAction.Start) {
                    allowOffTimer = appScope.launch {
                        delay(action.delayMs)
                        mutex.withLock {
                            publish(state.withSetting(AapSetting.AllowOffOption::class, AapSetting.AllowOffOption(true)))
                        }
                    }
                }
            }
        }

        private suspend fun transmit(command: AapCommand, attempt: Int) {
            write(command.encode())
            val now = timeSource.elapsedRealtime()
            runtime = runtime.copy(
                lastSentCommand = command,
                lastSentAtMs = now,
                lastAncSentAtMs = if (command is AapCommand.SetAncMode) now else runtime.lastAncSentAtMs,
                outbound = runtime.outbound.copy(verification = VerificationState(command, attempt)),
            )
            verificationTimer?.cancel()
            verificationTimer = appScope.launch {
                delay(VERIFICATION_TIMEOUT_MS)
                mutex.withLock {
                    val open = runtime.outbound.verification
                    if (open?.command == command && open.attempt < MAX_ATTEMPTS) transmit(command, open.attempt + 1)
                }
            }
        }

        private suspend fun write(bytes: ByteArray) {
            val output = socket?.outputStream ?: return
            withContext(Dispatchers.IO) {
                output.write(bytes)
                output.flush()
            }
        }

        private fun publish(next: AapPodState) {
            state = next
            _states.update { it + (address to next) }
        }
    }

    companion object {
        private val TAG = logTag("AAP", "ConnectionManager")
        const val VERIFICATION_TIMEOUT_MS = 2_000L
        const val MAX_ATTEMPTS = 3
    }
}
