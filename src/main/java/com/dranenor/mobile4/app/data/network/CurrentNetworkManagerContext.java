/*
 * SMC-style statemap context that tracks whether the provider of the current network is known. It
 * has four state singletons: UNSTARTED, RETRIEVING, IDENTIFIED and DISCONNECTED. Each event method
 * delegates to the current state object, which runs exit on the old state, sets the new state and
 * then runs entry. Entering UNSTARTED calls owner.onStopped. Leaving UNSTARTED through initialize
 * or providerSetFromConfig calls owner.onStarted. Any event a state does not handle ends in
 * Default, which throws a TransitionUndefinedException.
 */
package com.dranenor.mobile4.app.data.network;

import com.dranenor.speedtest.app.net.ConnectedNetwork;

/**
 * Network state machine context with states UNSTARTED, RETRIEVING, IDENTIFIED and DISCONNECTED.
 * Each public event method records its name in mTransition, dispatches to the current state, then
 * clears the name.
 */
public class CurrentNetworkManagerContext
		extends statemap.FSMContext
{
	private static final long serialVersionUID = 1L;

	public CurrentNetworkManagerContext(O2NetworkStateMachine owner)
	{
		// A context built with only an owner starts in UNSTARTED. Its entry action runs only when
		// enterStartState is called.
		this(owner, MainMap.UNSTARTED);
	}

	public void changed(ConnectedNetwork nw)
	{
		mTransition = "changed";
		// getState throws a StateUndefinedException while the state is cleared. That is the case
		// during owner.onStarted, so an event raised from inside onStarted fails.
		getState()
			.changed(
          this,
          nw);
		// This reset runs only when the handler returns normally.
		mTransition = "";
	}

	public void enterStartState()
	{
		// Runs the initial state's entry without any transition. For UNSTARTED this calls
		// owner.onStopped.
		getState().entry(this);

		return;
	}

	protected O2NetworkStateMachine getOwner()
	{
		return (_owner);
	}

	public O2NetworkStateMachineState getState() throws statemap.StateUndefinedException
	{
		if (mState == null)
		{
			throw
				(new statemap.StateUndefinedException());
		}

		return ((O2NetworkStateMachineState) mState);
	}

	public void initialize()
	{
		mTransition = "initialize";
		getState()
			.initialize(this);
		mTransition = "";
	}

	public void providerSetFromConfig(String provider)
	{
		mTransition = "providerSetFromConfig";
		getState()
			.providerSetFromConfig(
          this,
          provider);
		mTransition = "";
	}

	public void setOwner(O2NetworkStateMachine owner)
	{
		if (owner == null)
		{
			throw
				(
          new NullPointerException(
						"null owner"));
		}

		_owner = owner;

		return;
	}

	public void stop()
	{
		mTransition = "stop";
		getState()
			.stop(this);
		mTransition = "";
	}

	/**
	 * The owner is transient, so after deserialization setOwner has to be called before any state
	 * action uses getOwner.
	 */
	private transient O2NetworkStateMachine _owner;

	public CurrentNetworkManagerContext(
    O2NetworkStateMachine owner,
    O2NetworkStateMachineState initState)
	{
		super(initState);
		// The 7.x runtime tells state-change listeners only once this is on.
		setPropertyChangeUpdate(true);

		_owner = owner;
	}

	abstract static class MainMap
	{
		/**
		 * The four states are shared static singletons with ids 0 to 3, so every context refers to
		 * the same state objects.
		 */
		public static final
  MainMap_UNSTARTED UNSTARTED =
      new MainMap_UNSTARTED("MainMap.UNSTARTED", 0);
		public static final
  MainMap_RETRIEVING RETRIEVING =
      new MainMap_RETRIEVING("MainMap.RETRIEVING", 1);
		public static final
  MainMap_IDENTIFIED IDENTIFIED =
      new MainMap_IDENTIFIED("MainMap.IDENTIFIED", 2);
		public static final
  MainMap_DISCONNECTED DISCONNECTED =
      new MainMap_DISCONNECTED("MainMap.DISCONNECTED", 3);
	}

	private static final class MainMap_UNSTARTED
		extends MainMap_Default
	{
		private static final long serialVersionUID = 1L;

		private MainMap_UNSTARTED(
      String name,
			int id)
		{
			super(name, id);

			return;
		}

		/**
		 * Stopping while already unstarted does nothing, so repeated stop calls do not fail.
		 */
		protected void stop(
      CurrentNetworkManagerContext context)
		{
			return;
		}

		protected void entry(
      CurrentNetworkManagerContext context)
		{
			O2NetworkStateMachine owner =
          context.getOwner();

			owner.onStopped();

			return;
		}

		protected void providerSetFromConfig(
      CurrentNetworkManagerContext context,
      String provider)
		{
			O2NetworkStateMachine owner =
          context.getOwner();

			// A null provider leaves the machine in UNSTARTED, and neither exit nor entry runs.
			if (provider != null) {
				context.getState().exit(context);
				context.clearState();
				// The finally block sets IDENTIFIED and runs its entry even if onStarted throws.
				// Without it the context would keep a null state, and every later event would
				// throw a StateUndefinedException.
				try {
                    owner.onStarted();
                } finally {
					context.setState(MainMap.IDENTIFIED);
					context.getState().entry(context);
				}

				return;
			}

			return;
		}

		protected void initialize(
      CurrentNetworkManagerContext context)
		{
			O2NetworkStateMachine owner =
          context.getOwner();

			// The start target depends on the owner. If the provider is already configured from
			// the network, the machine goes to IDENTIFIED; otherwise it goes to RETRIEVING. Both
			// paths call onStarted first.
			if (owner.providerConfiguredFromNetwork()) {
				context.getState().exit(context);
				context.clearState();
				try {
                    owner.onStarted();
                } finally {
					context.setState(MainMap.IDENTIFIED);
					context.getState().entry(context);
				}

				return;
			}
			else {
				context.getState().exit(context);
				context.clearState();
				try {
                    owner.onStarted();
                } finally {
					context.setState(MainMap.RETRIEVING);
					context.getState().entry(context);
				}

				return;
			}
		}
	}

	private static final class MainMap_RETRIEVING
		extends MainMap_Default
	{
		private static final long serialVersionUID = 1L;

		private MainMap_RETRIEVING(
      String name,
			int id)
		{
			super(name, id);

			return;
		}

		protected void changed(
      CurrentNetworkManagerContext context,
      ConnectedNetwork nw)
		{
            // A null network means the connection is lost, so the machine moves to DISCONNECTED. A
            // new non-null network re-enters RETRIEVING, and its exit and entry still run even
            // though the state stays the same.
            if (nw == null) {
                context.getState().exit(context);
                context.setState(MainMap.DISCONNECTED);
                context.getState().entry(context);

                return;
            }
			else {
				context.getState().exit(context);
				context.setState(MainMap.RETRIEVING);
				context.getState().entry(context);

				return;
			}
		}

		/**
		 * stop from any started state returns to UNSTARTED, whose entry calls owner.onStopped.
		 */
		protected void stop(
      CurrentNetworkManagerContext context)
		{
			context.getState().exit(context);
			context.setState(MainMap.UNSTARTED);
			context.getState().entry(context);

			return;
		}

		protected void providerSetFromConfig(
      CurrentNetworkManagerContext context,
      String provider)
		{
			// A null provider is ignored here, so the machine keeps waiting in RETRIEVING.
			if (provider != null) {
				context.getState().exit(context);
				context.setState(MainMap.IDENTIFIED);
				context.getState().entry(context);

				return;
			}

			return;
		}
	}

	static final class MainMap_IDENTIFIED
		extends MainMap_Default
	{
		private static final long serialVersionUID = 1L;

		private MainMap_IDENTIFIED(
      String name,
			int id)
		{
			super(name, id);

			return;
		}

		protected void changed(
      CurrentNetworkManagerContext context,
      ConnectedNetwork nw)
		{
            // Any non-null network change drops IDENTIFIED back to RETRIEVING, so the provider has
            // to be identified again for the new network.
            if (nw == null) {
                context.getState().exit(context);
                context.setState(MainMap.DISCONNECTED);
                context.getState().entry(context);

                return;
            }
			else {
				context.getState().exit(context);
				context.setState(MainMap.RETRIEVING);
				context.getState().entry(context);

				return;
			}
		}

		protected void stop(
      CurrentNetworkManagerContext context)
		{
			context.getState().exit(context);
			context.setState(MainMap.UNSTARTED);
			context.getState().entry(context);

			return;
		}

		protected void providerSetFromConfig(
      CurrentNetworkManagerContext context,
      String provider)
		{
			// A non-null provider re-enters IDENTIFIED. A null provider falls back to RETRIEVING,
			// so providerSetFromConfig(null) while identified clears the identification.
			if (provider != null) {
				context.getState().exit(context);
				context.setState(MainMap.IDENTIFIED);
				context.getState().entry(context);

				return;
			}
			else if (provider == null) {
				context.getState().exit(context);
				context.setState(MainMap.RETRIEVING);
				context.getState().entry(context);

				return;
			}

			return;
		}
	}

	private static final class MainMap_DISCONNECTED
		extends MainMap_Default
	{
		private static final long serialVersionUID = 1L;

		private MainMap_DISCONNECTED(
      String name,
			int id)
		{
			super(name, id);

			return;
		}

		protected void changed(
      CurrentNetworkManagerContext context,
      ConnectedNetwork nw)
		{
            // While disconnected, further null network changes are ignored. A real network starts
            // retrieval again.
            if (nw == null) {
                return;
            }
			else {
				context.getState().exit(context);
				context.setState(MainMap.RETRIEVING);
				context.getState().entry(context);

				return;
			}
		}

		protected void stop(
      CurrentNetworkManagerContext context)
		{
			context.getState().exit(context);
			context.setState(MainMap.UNSTARTED);
			context.getState().entry(context);

			return;
		}

		protected void providerSetFromConfig(
      CurrentNetworkManagerContext context,
      String provider)
		{
			// A configured provider goes straight to IDENTIFIED, even without a network.
			if (provider != null) {
				context.getState().exit(context);
				context.setState(MainMap.IDENTIFIED);
				context.getState().entry(context);

				return;
			}

			return;
		}
	}

	/**
	 * Adds no handlers of its own, so every state inherits the throwing defaults below for events
	 * it does not override. Such events include changed in UNSTARTED and initialize in any started
	 * state.
	 */
	protected static class MainMap_Default
		extends O2NetworkStateMachineState
	{
		private static final long serialVersionUID = 1L;

		protected MainMap_Default(
      String name,
      int id)
		{
			super(name, id);

			return;
		}
	}

	public abstract static class O2NetworkStateMachineState
		extends statemap.State
	{
		protected void changed(
      CurrentNetworkManagerContext context,
      ConnectedNetwork nw)
		{
			Default(context);

			return;
		}

		protected void providerSetFromConfig(
      CurrentNetworkManagerContext context,
      String provider)
		{
			Default(context);

			return;
		}

		/**
		 * entry and exit do nothing by default. Of the four states, only UNSTARTED overrides
		 * entry.
		 */
		protected void entry(
      CurrentNetworkManagerContext context)
		{
			return;
		}

		protected void exit(
      CurrentNetworkManagerContext context)
		{
			return;
		}

		/**
		 * The message names the current state and the event, for example "State:
		 * MainMap.UNSTARTED, Transition: changed".
		 */
		protected void Default(
      CurrentNetworkManagerContext context)
		{
			throw
				(
          new statemap.TransitionUndefinedException(
						"State: " +
              context.getState().getName() +
							", Transition: " +
              context.getTransition()));
		}

		protected void initialize(
      CurrentNetworkManagerContext context)
		{
			Default(context);

			return;
		}

		protected void stop(
      CurrentNetworkManagerContext context)
		{
			Default(context);

			return;
		}

		private static final long serialVersionUID = 1L;

		protected O2NetworkStateMachineState(
      String name,
			int id)
		{
			super(name, id);

			return;
		}
	}
}
