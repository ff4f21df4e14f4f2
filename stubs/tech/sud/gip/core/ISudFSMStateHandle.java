// Stand-in for the SUD GIP game SDK (not served): handle of one game state callback.
package tech.sud.gip.core;

public interface ISudFSMStateHandle {
}
