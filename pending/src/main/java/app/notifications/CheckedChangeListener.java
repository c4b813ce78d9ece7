package app.notifications;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.subscription.branch.PickupBranchActivity;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.BaseMessage;
import io.ably.lib.types.ChannelMode;
import io.ably.lib.types.ChannelProperties;
import io.ably.lib.types.DeltaExtras;
import io.ably.lib.types.ErrorInfo;
import io.ably.lib.types.Message;
import io.ably.lib.types.MessageDecodeException;
import io.ably.lib.types.MessageExtras;
import io.ably.lib.types.ProtocolMessage;
import io.ably.lib.types.ProtocolSerializer;

import java.util.Iterator;
import java.util.Locale;

import app.delivery.StoreSelectionPresenter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import messaging.ProtocolMessageHandler;

import org.json.JSONObject;

import realtime.AppSession;
import realtime.ChannelLogger;
import realtime.ChannelManager;
import realtime.ChannelState;
import realtime.ConnectionState;
import realtime.DeltaRecovery;
import realtime.MessageListener;
import realtime.RealtimeChannel;
import realtime.SerialState;

import connection.AuthRequest;
import connection.ConnectionManager;
import connection.Transport;

import util.Logger;
import util.Strings;

import events.ConnectionStateChange;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * One object serves several callback interfaces, and the type of target depends on which one is
 * called. handleProtocolMessage expects a Transport, accept a StoreSelectionPresenter, and apply a
 * JSONObject. In onComplete, kind 2 expects an AddressActivity and any other kind a
 * PickupBranchActivity.
 */
public final class CheckedChangeListener implements Consumer, OnCompleteListener, Function, ProtocolMessageHandler {
  public final int kind;
  public final Object target;

  public CheckedChangeListener(Object listener, int i) {
    this.kind = i;
    this.target = listener;
  }

  /**
   * Handles one protocol message. Connection-level actions are dealt with and return early; the
   * rest go on to the channel named in message.channel.
   */
  public final void handleProtocolMessage(ProtocolMessage message) throws AblyException {
    Transport transport = (Transport) this.target;
    ConnectionManager connectionManager = transport.manager;
    // Messages from a transport that is no longer the manager's current one are dropped without
    // any handling.
    if (connectionManager.transport == transport) {
      // The message is serialised to JSON only when the log level allows debug output.
      if (Logger.level <= 2) {
        String valueOf = String.valueOf(transport);
        String valueOf2 = String.valueOf(message.action);
        byte[] json = ProtocolSerializer.writeJSON(message);
        Logger.debug("xl.m", "onMessage() (transport = " + valueOf + "): " + valueOf2 + ": " + new String(json));
      }
      try {
        switch (message.action) {
          case heartbeat:
            // Clearing the waiters and notifying under their lock wakes every thread waiting on a
            // heartbeat.
            synchronized (connectionManager.heartbeatWaiters) {
              connectionManager.heartbeatWaiters.clear();
              connectionManager.heartbeatWaiters.notifyAll();
              return;
            }
          case error:
            {
              ErrorInfo errorInfo = message.error;
              if (errorInfo == null) {
                Logger.error("xl.m", "onMessage(): ERROR message received (no error detail)");
              } else {
                Logger.error(
                  "xl.m",
                  "onMessage(): ERROR message received; message = " + errorInfo.message + "; code = " + errorInfo.code
                );
              }
              // errors for a channel are handled by the channel below
              if (message.channel != null) {
                break;
              }
              // Only an error with no channel reaches the connection-level handler.
              connectionManager.onError(message);
              return;
            }
          case connected:
            // A connected reply that arrives while closing does not reopen the connection. The
            // state moves to closed only when canClose() returns false.
            if (connectionManager.connectionState.state == ConnectionState.closing) {
              if (!connectionManager.canClose()) {
                connectionManager.changeState(null, new ConnectionStateChange(ConnectionState.closed, null, null, null));
              }
              return;
            }
            connectionManager.onConnected(message);
            return;
          case disconnect:
          case disconnected:
            synchronized (connectionManager) {
              ErrorInfo errorInfo5 = message.error;
              // An auth error is passed to the auth callback before the state changes to
              // disconnected.
              if (errorInfo5 != null && ConnectionManager.isAuthError(errorInfo5)) {
                connectionManager.options.authCallback.onAuthError(errorInfo5);
              }
              connectionManager.changeState(null, new ConnectionStateChange(ConnectionState.disconnected, errorInfo5, null, null));
              return;
            }
          case closed:
            synchronized (connectionManager) {
              // A close carrying an error goes through onError. A clean close clears the
              // connection key and then moves to closed.
              if (message.error != null) {
                connectionManager.onError(message);
              } else {
                connectionManager.sender.connectionKey = null;
                connectionManager.changeState(null, new ConnectionStateChange(ConnectionState.closed, null, null, null));
              }
              return;
            }
          case ack:
            connectionManager.onAck(message);
            return;
          case nack:
            connectionManager.onNack(message);
            return;
          case auth:
            connectionManager.requestAuth(new AuthRequest(connectionManager));
            return;
          default:
            break;
        }
        // Channel dispatch. The lookup is done under the channel manager's lock, and a message for
        // an unknown channel is only logged.
        ChannelManager channelManager = connectionManager.channels;
        String str = message.channel;
        RealtimeChannel realtimeChannel;
        synchronized (channelManager) {
          if (channelManager.registry.channels.containsKey(str)) {
            realtimeChannel = (RealtimeChannel) channelManager.registry.channels.get(str);
          } else {
            realtimeChannel = null;
          }
        }
        if (realtimeChannel == null) {
          int code = ChannelLogger.code;
          Logger.error("wl.c", "Received channel message for non-existent channel");
        } else {
          boolean serialEmpty = Strings.isEmpty(message.channelSerial);
          ChannelProperties channelProperties = realtimeChannel.properties;
          String name = realtimeChannel.name;
          String tag = RealtimeChannel.TAG;
          // The channel serial advances only for message, presence and attached actions that carry
          // a non-empty serial.
          if (!serialEmpty) {
            ProtocolMessage.Action action = message.action;
            if (action == ProtocolMessage.Action.message || action == ProtocolMessage.Action.presence || action == ProtocolMessage.Action.attached) {
              Logger.debug(
                tag,
                String.format(
                  Locale.ROOT,
                  "Setting channel serial for channelName - %s, previous - %s, current - %s",
                  name,
                  channelProperties.channelSerial,
                  message.channelSerial
                )
              );
              channelProperties.channelSerial = message.channelSerial;
            }
          }
          // Branches on the enum ordinal, so reordering the action enum changes which case runs.
          int actionOrdinal = message.action.ordinal();
          AppSession appSession = realtimeChannel.session;
          channelSwitch:
          switch (actionOrdinal) {
            case 11:
              {
                // The attach serial, params and flags are recorded before any state decision.
                realtimeChannel.beforeAttach();
                channelProperties.attachSerial = message.channelSerial;
                realtimeChannel.params = message.params;
                realtimeChannel.flags = ChannelMode.toSet(message.flags);
                realtimeChannel.attachedFlag = true;
                ChannelState channelState = realtimeChannel.state;
                if (channelState != ChannelState.detaching && channelState != ChannelState.detached) {
                  ChannelState attachedState = ChannelState.attached;
                  // An already attached channel reruns setAttached only when the server did not
                  // flag the attach as resumed. Any other state moves to attached and keeps the
                  // resumed flag.
                  if (channelState == attachedState) {
                    Logger.debug(tag, String.format(Locale.ROOT, "Server initiated attach for channel %s", name));
                    if (!message.hasFlag(ProtocolMessage.Flag.resumed)) {
                      appSession.setHasPresence(message.hasFlag(ProtocolMessage.Flag.has_presence));
                      realtimeChannel.setAttached(false, message.error);
                    }
                    break;
                  }
                  appSession.setHasPresence(message.hasFlag(ProtocolMessage.Flag.has_presence));
                  realtimeChannel.setState(attachedState, message.error, message.hasFlag(ProtocolMessage.Flag.resumed));
                  break;
                }
                Logger.debug(tag, "setAttached(): channel is in detaching state, as per RTL5k sending detach message!");
                try {
                  realtimeChannel.sendAttach(null);
                  break;
                } catch (AblyException e2) {
                  Logger.log(tag, 6, e2.getMessage(), e2);
                  break;
                }
              }
            case 12:
            case 13:
              {
                // Branches on the state ordinal. State 1 suspends and schedules a reattach, 3
                // fails, 2 and 6 fail and then reattach at once, and any other state is ignored.
                int stateOrdinal = realtimeChannel.state.ordinal();
                switch (stateOrdinal) {
                  case 1:
                    Logger.debug(
                      tag,
                      String.format(Locale.ROOT, "Server initiated detach for channel %s whilst attaching; moving to suspended", name)
                    );
                    realtimeChannel.setSuspendedError(message.error);
                    realtimeChannel.scheduleReattach();
                    break;
                  default:
                    {
                      ErrorInfo defaultError = RealtimeChannel.defaultError;
                      switch (stateOrdinal) {
                        case 3:
                          {
                            ErrorInfo errorInfo3 = message.error;
                            // defaultError is used when the message carries no error.
                            realtimeChannel.setFailure(errorInfo3 != null ? errorInfo3 : defaultError);
                            break;
                          }
                        case 2:
                        case 6:
                          {
                            ErrorInfo errorInfo4 = message.error;
                            realtimeChannel.setFailure(errorInfo4 != null ? errorInfo4 : defaultError);
                            Logger.debug(tag, String.format(Locale.ROOT, "Server initiated detach for channel %s; attempting reattach", name));
                            try {
                              // declares the checked exception for the catch below
                              if (false) {
                                throw (AblyException) null;
                              }
                              // If the reattach throws, the channel is failed again with the
                              // exception's error.
                              realtimeChannel.attach(false, null);
                              break;
                            } catch (AblyException e4) {
                              Logger.log(tag, 6, "Attempting reattach threw exception", e4);
                              realtimeChannel.setFailure(e4.errorInfo);
                              break;
                            }
                          }
                        default:
                          break;
                      }
                      break;
                    }
                }
                break;
              }
            case 15:
              {
                // Messages are delivered only while the channel is attached; otherwise each one is
                // logged as skipped.
                if (realtimeChannel.state == ChannelState.attached) {
                  Logger.debug(tag, "onMessage(); channel = " + name);
                  Message[] messageArr = message.messages;
                  // Requires at least one entry in messages, since the first and last are read
                  // without a check.
                  Message message2 = messageArr[0];
                  BaseMessage message3 = messageArr[messageArr.length - 1];
                  MessageExtras extras = message2.extras;
                  DeltaExtras delta;
                  if (extras == null) {
                    delta = null;
                  } else {
                    delta = extras.getDelta();
                  }
                  // A delta whose base is not the last delivered message cannot be decoded, so the
                  // whole batch is dropped. Recovery resubscribes only when deltaRecovering is not
                  // already set.
                  if (delta != null && !delta.getFrom().equals(realtimeChannel.lastMessageId)) {
                    Logger.error(
                      tag,
                      String.format(
                        Locale.ROOT,
                        "Delta message decode failure - previous message not available. Message id = %s, channel = %s",
                        message2.id,
                        name
                      )
                    );
                    if (realtimeChannel.deltaRecovering) {
                      break;
                    }
                    Logger.log(tag, 5, "Starting delta decode failure recovery process", null);
                    realtimeChannel.deltaRecovering = true;
                    realtimeChannel.resubscribe(true, new DeltaRecovery(realtimeChannel));
                    break;
                  }
                  // Missing connectionId, timestamp and id are filled in from the enclosing
                  // message. Ids are built from the index: for protocol id "abc" they are "abc:0",
                  // "abc:1".
                  for (int i2 = 0; i2 < messageArr.length; i2++) {
                    Message message4 = messageArr[i2];
                    if (message4.connectionId == null) {
                      message4.connectionId = message.connectionId;
                    }
                    if (message4.timestamp == 0L) {
                      message4.timestamp = message.timestamp;
                    }
                    if (message4.id == null) {
                      message4.id = message.id + ":" + i2;
                    }
                    try {
                      message4.decode(realtimeChannel.cipher, realtimeChannel.decodeOptions);
                    } catch (MessageDecodeException e) {
                      ErrorInfo errorInfo2 = e.errorInfo;
                      // Code 40018 is treated as a delta decode failure. Recovery starts at most
                      // once, the rest of the batch is skipped, and lastMessageId and lastSerial
                      // stay unchanged.
                      if (errorInfo2.code == 40018) {
                        Logger.error(
                          tag,
                          String.format(
                            Locale.ROOT,
                            "Delta message decode failure - %s. Message id = %s, channel = %s",
                            errorInfo2.message,
                            message4.id,
                            name
                          )
                        );
                        if (!realtimeChannel.deltaRecovering) {
                          Logger.log(RealtimeChannel.TAG, 5, "Starting delta decode failure recovery process", null);
                          realtimeChannel.deltaRecovering = true;
                          realtimeChannel.resubscribe(true, new DeltaRecovery(realtimeChannel));
                        }
                        // the remaining messages are only logged as skipped
                        while (true) {
                          i2++;
                          if (i2 >= messageArr.length) {
                            break channelSwitch;
                          }
                          String str2 = messageArr[i2].id;
                          if (str2 == null) {
                            str2 = message.id + ":" + i2;
                          }
                          Logger.debug(
                            tag,
                            String.format(
                              Locale.ROOT,
                              "Delta recovery in progress - message skipped. Message id = %s, channel = %s",
                              str2,
                              name
                            )
                          );
                        }
                      }
                      // Any other decode failure is logged, and the message is still dispatched.
                      Logger.error(
                        tag,
                        String.format(
                          Locale.ROOT,
                          "Message decode failure - %s. Message id = %s, channel = %s",
                          errorInfo2.message,
                          message4.id,
                          name
                        )
                      );
                    }
                    // Listeners are looked up by message name; a message with no matching listener
                    // reaches only the subscriptions below.
                    MessageListener messageListener = (MessageListener) realtimeChannel.listeners.get(message4.name);
                    if (messageListener != null) {
                      messageListener.dispatch(message4);
                    }
                  }
                  // Records the last id in the batch, which the next delta's base has to match.
                  realtimeChannel.lastMessageId = message3.id;
                  realtimeChannel.lastSerial = message.channelSerial;
                  // Subscriptions get the messages only after the per-name listeners have seen the
                  // whole batch.
                  for (Message message5 : messageArr) {
                    realtimeChannel.subscriptions.dispatch(message5);
                  }
                  break;
                }
                String str3 = realtimeChannel.deltaRecovering ? "Delta recovery in progress - message skipped."
                  : "Message skipped on a channel that is not ATTACHED.";
                Message[] messageArr2 = message.messages;
                for (BaseMessage message6 : messageArr2) {
                  Logger.debug(tag, String.format(str3.concat(" Message id = %s, channel = %s"), message6.id, name));
                }
                break;
              }
            case 16:
              {
                // The serial is split on ":". For example, "s1:c5" gives "s1" and "c5", while "s1"
                // alone gives an empty second part.
                String channelSerial = message.channelSerial;
                String str7;
                if (!Strings.isEmpty(channelSerial)) {
                  String[] split = channelSerial.split(":");
                  String str6 = split[0];
                  if (split.length > 1) {
                    str7 = split[1];
                  } else {
                    str7 = "";
                  }
                  SerialState serialState = appSession.state;
                  // A different first part while a sequence is active throws away the session
                  // state gathered so far.
                  if (serialState.active && !Strings.isEmpty(appSession.lastSerial) && !appSession.lastSerial.equals(str6)) {
                    appSession.clear();
                  }
                  serialState.begin();
                  if (!Strings.isEmpty(str7)) {
                    appSession.lastSerial = str6;
                  }
                } else {
                  str7 = null;
                }
                appSession.handle(message);
                // Session state is kept only for a serial with a non-empty second part. No serial,
                // or one like "s1:", clears the state after handling.
                if (!Strings.isEmpty(channelSerial) && !Strings.isEmpty(str7)) {
                  break;
                }
                appSession.clear();
                appSession.lastSerial = null;
                break;
              }
            case 14:
              appSession.handle(message);
              break;
            case 9:
              realtimeChannel.handleError(message.error);
              break;
            default:
              Logger.error(tag, "onChannelMessage(): Unexpected message action (" + message.action + ")");
              break;
          }
        }
        // Only channel dispatch reaches this flush; connection-level actions return before it.
        connectionManager.sender.flush();
      } catch (Exception e) {
        // Every failure leaves this method as an AblyException.
        throw AblyException.fromThrowable(e);
      }
    }
  }

  @Override
  public final void accept(Object obj) {
    ((StoreSelectionPresenter) this.target).storeMap.put(((MenuItem) obj).getId(), (MenuItem) obj);
  }

  @Override
  public final Object apply(Object obj) {
    try {
      JSONObject jSONObject = (JSONObject) this.target;
      JSONObject jSONObject2 = new JSONObject(obj.toString());
      JSONObject jSONObject3 = new JSONObject();
      // keys of the second object override those of the first
      for (JSONObject jSONObject4 : new JSONObject[]{jSONObject, jSONObject2}) {
        Iterator<String> keys = jSONObject4.keys();
        while (keys.hasNext()) {
          String next = keys.next();
          jSONObject3.put(next, jSONObject4.get(next));
        }
      }
      return jSONObject3;
    } catch (Throwable thrown) {
      // A checked JSONException is rethrown as it is, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onComplete(Task task) {
    // Kind 2 handles the result for AddressActivity; every other kind handles it for
    // PickupBranchActivity.
    switch (this.kind) {
      case 2: {
        AddressActivity addressActivity = (AddressActivity) this.target;
        int i = AddressActivity.NO_REQUEST_CODE;
        try {
          // declares the checked exception for the catch below
          if (false) {
            throw (ApiException) null;
          }
          // getResult throws ApiException on failure; on success the permission check follows.
          task.getResult(ApiException.class);
          addressActivity.checkLocationPermission();
        } catch (ApiException e) {
          e.printStackTrace();
          // Only status 6 tries a resolution through the exception. Status 8502 or a failed
          // resolution dismisses the dialogs, and any other code is only printed.
          if (e.getStatusCode() == 6) {
            try {
              ((ResolvableApiException) e).a(addressActivity);
            } catch (IntentSender.SendIntentException e2) {
              addressActivity.dismissDialogs();
              e2.printStackTrace();
            }
          } else if (e.getStatusCode() == 8502) {
            addressActivity.dismissDialogs();
          }
        }
        return;
      }
      default: {
        PickupBranchActivity pickupBranchActivity = (PickupBranchActivity) this.target;
        int i2 = PickupBranchActivity.DEFAULT_POSITION;
        try {
          // declares the checked exception for the catch below
          if (false) {
            throw (ApiException) null;
          }
          task.getResult(ApiException.class);
          pickupBranchActivity.checkLocationPermission();
        } catch (ApiException e3) {
          e3.printStackTrace();
          // Unlike kind 2, a failed resolution here is only printed and the dialogs stay open.
          if (e3.getStatusCode() == 6) {
            try {
              ((ResolvableApiException) e3).a(pickupBranchActivity);
            } catch (IntentSender.SendIntentException e4) {
              e4.printStackTrace();
            }
          } else {
            e3.getStatusCode();
          }
        }
        return;
      }
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
