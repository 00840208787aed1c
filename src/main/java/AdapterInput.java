/**
 * Declares no methods, so implementing it requires nothing and adds no behavior.
 */
public interface AdapterInput {
}
